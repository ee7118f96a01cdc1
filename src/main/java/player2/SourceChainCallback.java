/*
 * Drives a chain of asynchronous source pre-processors. Each step pops one pre-processor from a
 * shared stack, and that pre-processor reports its output to a new SourceChainCallback over the
 * same stack. The chain keeps going until the stack is empty, and then the final callback runs.
 */
package player2;

import com.valsafen.android.api.player.RequestCallback;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.internal.player.AsyncSourceChangePreProcessor;

import java.util.Stack;

public final class SourceChainCallback implements RequestCallback<SourceDescription> {
    public final PlayerImpl player;
    public final Stack<AsyncSourceChangePreProcessor> remainingMutators;
    public final RequestCallback<SourceDescription> callback;

    public SourceChainCallback(PlayerImpl player, Stack<AsyncSourceChangePreProcessor> remainingMutators, RequestCallback<SourceDescription> callback) {
        this.player = player;
        this.remainingMutators = remainingMutators;
        this.callback = callback;
    }

    // Passes the source through the remaining pre-processors one by one, then hands it to the callback.
    @Override
    public void handleResult(SourceDescription source) {
        if (this.remainingMutators.empty()) {
            this.callback.handleResult(source);
        } else {
            // Pre-processors run in last-pushed-first order, and each pop changes the shared
            // stack. If a pre-processor never calls back, the final callback is never reached.
            this.remainingMutators.pop()
                    .handleNewSource(source, new SourceChainCallback(this.player, this.remainingMutators, this.callback));
        }
    }
}
