/*
 * Drives the app under Robolectric from its launcher intent, opening each tip screen through its
 * menu button and checking the first tip, Next and Back wrapping, Random, Share and device back.
 * startMenu and open build activities from the intents the app itself produces, so the manifest
 * and menu wiring are exercised too. Entry k of the four arrays at the top describes the same
 * screen, so they must stay in the same order. Ad calls are checked through the log lines the
 * StartAppAd stub writes.
 */
package angel.girlfairns.tips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BeautyTipsTest {

	static final int[] BUTTONS = { R.id.life, R.id.love, R.id.inspire, R.id.funny, R.id.frndshp, R.id.more };
	static final String[] LABELS = { "Foot Care", "Hair Care", "Skin Care", "Lips Care", "Hand Care", "More" };
	static final Class<?>[] SCREENS = { FootCare.class, HairCare.class, SkinCare.class, LipsCare.class,
			HandCare.class, More.class };
	static final int[] ARRAYS = { R.array.countries_array8, R.array.countries_array7, R.array.countries_array5,
			R.array.countries_array3, R.array.countries_array4, R.array.countries_array6 };

	/** Starts the app as its launcher does. */
	static Activity startMenu() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("angel.girlfairns.tips");
		// The launcher class is resolved by name from the intent's component, so the test follows
		// whichever activity the manifest marks as launcher.
		Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup() runs create, start and resume, so views and listeners are wired when this
		// returns.
		return Robolectric.buildActivity(main, launch).setup().get();
	}

	/** Opens a tip screen through the menu button, as the app does. */
	static Activity open(int screen) throws Exception {
		Activity menu = startMenu();
		menu.findViewById(BUTTONS[screen]).performClick();
		// Robolectric records rather than starts the activity a click launches; this pops that
		// intent so the screen is built from it.
		Intent intent = shadowOf(menu).getNextStartedActivity();
		return Robolectric.buildActivity(SCREENS[screen].asSubclass(Activity.class), intent).setup().get();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static void click(Activity a, int id) {
		a.findViewById(id).performClick();
	}

	@Test
	public void startOpensMenuAndEachButtonItsScreen() throws Exception {
		Activity menu = startMenu();
		assertTrue(menu instanceof BeautyTips);
		// The menu keeps its action bar, while tip screens request FEATURE_NO_TITLE and are
		// checked for null below.
		assertNotNull(menu.getActionBar());
		assertEquals("showAd BeautyTips", ShadowLog.getLogsForTag("StartAppAd").get(0).msg);
		for (int k = 0; k < BUTTONS.length; k++) {
			assertEquals(LABELS[k], ((Button) menu.findViewById(BUTTONS[k])).getText().toString());
			click(menu, BUTTONS[k]);
			// getNextStartedActivity consumes the intent, so each pass sees only the one its own
			// click started.
			assertEquals(SCREENS[k].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void eachTipScreenShowsTheFirstTipOfItsArray() throws Exception {
		for (int k = 0; k < SCREENS.length; k++) {
			Activity screen = open(k);
			assertNull(screen.getActionBar());
			assertEquals(screen.getResources().getStringArray(ARRAYS[k])[0], text(screen, R.id.txt));
			// onCreate writes "Tip No: " with a space, while the listeners write "Tip No:" without
			// one, and the tests check each form where it appears.
			assertEquals("Tip No: 1", text(screen, R.id.text2));
		}
	}

	@Test
	public void nextWalksForwardAndWrapsToTheFirstThenBackToTheLast() throws Exception {
		Activity screen = open(0);
		String[] tips = screen.getResources().getStringArray(R.array.countries_array8);
		for (int k = 1; k <= tips.length; k++) {
			click(screen, R.id.next);
			// After k clicks the screen shows tips[k % length] numbered k % length + 1; with 3
			// tips the clicks show indexes 1, 2, 0 labelled 2, 3, 1.
			assertEquals(tips[k % tips.length], text(screen, R.id.txt));
			assertEquals("Tip No:" + (k % tips.length + 1), text(screen, R.id.text2));
		}
		// The last Next left the first tip shown, so Back wraps to the last.
		click(screen, R.id.back);
		assertEquals(tips[tips.length - 1], text(screen, R.id.txt));
		assertEquals("Tip No:" + tips.length, text(screen, R.id.text2));
	}

	@Test
	public void backWrapsToTheLastAndStepsBackWithoutLag() throws Exception {
		for (int k = 0; k < SCREENS.length; k++) {
			Activity screen = open(k);
			String[] tips = screen.getResources().getStringArray(ARRAYS[k]);
			click(screen, R.id.back);
			assertEquals(tips[tips.length - 1], text(screen, R.id.txt));
			assertEquals("Tip No:" + tips.length, text(screen, R.id.text2));
			// Trace with 3 tips: Back left i at 3, Random keeps it, the first Next wraps to
			// tips[0] with i at 1, the second shows tips[1] with i at 2, and Back returns to
			// tips[0].
			click(screen, R.id.random);
			click(screen, R.id.next);
			click(screen, R.id.next);
			click(screen, R.id.back);
			assertEquals(tips[0], text(screen, R.id.txt));
			assertEquals("Tip No:1", text(screen, R.id.text2));
		}
	}

	@Test
	public void randomKeepsThePlaceAndShareSendsTheTipOnScreen() throws Exception {
		Activity screen = open(1);
		List<String> tips = Arrays.asList(screen.getResources().getStringArray(R.array.countries_array7));
		click(screen, R.id.back);
		// Random can repeat the last tip, so it is clicked up to 50 times until the text changes;
		// the array needs at least two distinct tips for this to pass.
		for (int k = 0; k < 50 && text(screen, R.id.txt).equals(tips.get(tips.size() - 1)); k++)
			click(screen, R.id.random);
		assertNotEquals(tips.get(tips.size() - 1), text(screen, R.id.txt));
		assertTrue(tips.contains(text(screen, R.id.txt)));
		// The label still reads the last number because Random leaves i and n alone.
		assertEquals("Tip No:" + tips.size(), text(screen, R.id.text2));

		click(screen, R.id.share);
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
		// The chooser carries the send intent as its EXTRA_INTENT extra.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Tip", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(text(screen, R.id.txt), send.getStringExtra(Intent.EXTRA_TEXT));

		click(screen, R.id.next);
		// Next from i equal to the length wraps to the first tip, showing that Random left the
		// position at the last tip.
		assertEquals(tips.get(0), text(screen, R.id.txt));
	}

	@Test
	public void deviceBackTellsTheAdThenCloses() throws Exception {
		for (int k = 0; k < SCREENS.length; k++) {
			Activity screen = open(k);
			// Clears the showAd line from setup so entry 0 is the back-press log.
			ShadowLog.clear();
			screen.onBackPressed();
			assertEquals("onBackPressed " + SCREENS[k].getSimpleName(),
					ShadowLog.getLogsForTag("StartAppAd").get(0).msg);
			// True because super.onBackPressed finishes the activity after the ad call.
			assertTrue(screen.isFinishing());
		}
		Activity menu = startMenu();
		ShadowLog.clear();
		menu.onBackPressed();
		assertEquals("onBackPressed BeautyTips", ShadowLog.getLogsForTag("StartAppAd").get(0).msg);
		assertTrue(menu.isFinishing());
	}
}
