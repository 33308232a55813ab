package android.support.test.espresso.intent.rule;

import android.app.Activity;
import android.support.test.espresso.intent.Intents;
import android.support.test.rule.ActivityTestRule;

/**
 * A JUnit ActivityTestRule that patches the Espresso Intents Framework into the activity
 * lifecycle. A test class wishing to use Espresso-Intents should always use test rules
 * from {@link #IntentsTestRule(Class)} or {@link #IntentsTestRule(Class, boolean)}
 *
 * Once this rule is removed from your test, the Espresso-Intents will also be
 * removed. Please remove the use of {@link Intents#init()} or {@link Intents#release()}
 * from your {@link android.test.ActivityInstrumentationTestCase2#setUp()}.
 *
 * @see Intents
 * @see #afterActivityLaunched()
 */
public class IntentsTestRule<T extends Activity> extends ActivityTestRule<T> {
  /**
   * Tracks whether this rule called Intents.init(), so release is attempted only once and only
   * after a successful init.
   */
  private boolean isInitialized;

  /**
   * Similar to {@link #IntentsTestRule(Class, boolean)} but is initially touchMode = true
   * @param activityClass the activity under test. (must include package of instrumentation)
   */
  public IntentsTestRule(Class<T> activityClass) {
    super(activityClass);
  }

  /**
   * Creates a IntentsTestRule.
   * @param activityClass the activity under test. (must include package of instrumentation)
   * @param initialTouchMode true if the Activity should be in touch mode
   */
  public IntentsTestRule(Class<T> activityClass, boolean initialTouchMode) {
    super(activityClass, initialTouchMode);
  }

  /**
   * Creates a IntentsTestRule.
   * @param activityClass the activity under test. (must include package of instrumentation)
   * @param initialTouchMode true if the Activity should be in touch mode
   * @param launchActivity false if you would like to launch the activity (eg. with custom
   * Intent). Tests annotated with {@link UiThreadTest} will not wait for the activity to
   * finish launching.
   */
  public IntentsTestRule(Class<T> activityClass, boolean initialTouchMode,
      boolean launchActivity) {
    super(activityClass, initialTouchMode, launchActivity);
  }

  /**
   * Initializes Intents.
   */
  @Override
  protected void afterActivityLaunched() {
    // Init runs after launch but before the base hook, so any subclass or base work in
    // afterActivityLaunched already sees intent recording active.
    Intents.init();
    // Set only after init returns; if init throws, the flag stays false and afterActivityFinished
    // skips release.
    isInitialized = true;
    super.afterActivityLaunched();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void afterActivityFinished() {
    // The base hook runs first and release comes last, so intent capture stays active until the
    // activity is fully finished.
    super.afterActivityFinished();
    // Skips release when the activity never launched or init failed, and keeps a second finish
    // from releasing twice.
    if (isInitialized) {
      Intents.release();
      isInitialized = false;
    }
  }
}
