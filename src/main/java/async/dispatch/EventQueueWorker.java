/*
 * Runs a loop that drains a private MessageQueue and hands each message to the MessageDispatcher
 * it was built with. When the queue is empty after a wait of up to one second, it polls once more
 * under the worker's own monitor and, if that finds nothing, clears running and returns. An
 * interrupt is logged as a warning and ends the loop.
 */
package async.dispatch;

import java.util.logging.Level;

public final class EventQueueWorker implements Runnable {

  public final MessageDispatcher dispatcher;

  public final MessageQueue queue;

  public volatile boolean running;

  public EventQueueWorker(MessageDispatcher dispatcher) {
    this.dispatcher = dispatcher;
    this.queue = new MessageQueue();
  }

  @Override
  public void run() {
    try {
      for (; ; ) {
        QueuedMessage message;
        synchronized (this.queue) {
          if (this.queue.head == null) {
            // wait releases the queue monitor, and the one-second limit lets an idle worker reach
            // the stop check.
            this.queue.wait(1000);
          }
          message = this.queue.poll();
        }
        if (message == null) {
          // re-check under the worker lock so that no message is missed before stopping
          synchronized (this) {
            message = this.queue.poll();
            if (message == null) {
              this.running = false;
              break;
            }
          }
        }
        // Dispatch happens outside the queue lock, so messages can still be added while one is
        // being handled.
        this.dispatcher.dispatch(message);
      }
    } catch (InterruptedException e) {
      this.dispatcher.logger.log(Level.WARNING, Thread.currentThread().getName() + " was interruppted", e);
    } finally {
      this.running = false;
    }
  }

}
