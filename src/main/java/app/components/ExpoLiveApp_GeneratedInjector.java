package app.components;

/**
 * The application's member-injection hook, called once from ExpoLiveBaseApplication.onCreate.
 */
public interface ExpoLiveApp_GeneratedInjector {
  void injectApplication();
}
