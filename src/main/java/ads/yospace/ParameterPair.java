/*
 * Pairs one key from a fixed set of six parameter names with its text value; both are read through
 * getters.
 */
package ads.yospace;

public final class ParameterPair {
    private ParameterPair.ParameterKey id;
    private String text;


    public final ParameterPair.ParameterKey getId() {
        return this.id;
    }


    public final String getText() {
        return this.text;
    }

    public static enum ParameterKey {
        YMID,
        YTYP,
        YSEQ,
        YDUR,
        YCSP,
        YPRG;

    }
}
