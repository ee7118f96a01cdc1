/*
 * Runnable that calls ValvoLin.release, which asserts the main thread, so it must run there.
 */
package valvolin;

public final class ReleaseTask implements Runnable {

  public ReleaseTask(ValvoLin valvoLin) {
    super();
    this.valvoLin = valvoLin;
  }

  private final ValvoLin valvoLin;

  @Override
  public final void run() {
    ValvoLin.release(valvoLin);
  }

}
