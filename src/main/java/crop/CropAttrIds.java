/*
 * Holds two constant int arrays of three and thirteen entries; final fixes only the references, so
 * the entries can still be written.
 */
package crop;

public final class CropAttrIds {
  public static final int[] aspectRatioAttrs = {2130969814, 2130969815, 2130969816};
  public static final int[] cropViewAttrs = {2130969817, 2130969818, 2130969819, 2130969820, 2130969821, 2130969822, 2130969823, 2130969824, 2130969825, 2130969826, 2130969827, 2130969828, 2130969829};
}
