// Stand-in for the payment SDK's callback result (the SDK is not served): what ResultCallback2 receives.
package results;

public class CallbackResult {
}
