/*
 * Shows the tips of the countries_array6 resource one at a time, with Next and Back stepping
 * through them and wrapping at both ends, Random jumping to any tip and Share sending the shown
 * text through a chooser. The Next and Back listeners share i and n, which always change together:
 * i is the shown index plus one and n is the label's number. StartAppAd is called when the screen
 * starts and again on device back.
 */
package angel.girlfairns.tips;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.Random;

public class More extends Activity {

	/**
	 * Static, so every More instance draws from one generator.
	 */
	private static final Random rgenerator = new Random();
	/**
	 * i and n start at 1, so onCreate shows tips[0] labelled "Tip No: 1"; the array must hold
	 * at least one entry.
	 */
	int i = 1;
	int n = 1;
	String[] tips;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mainnew);
		
		StartAppAd.showAd(More.this);
		
		final Button random = (Button) findViewById(R.id.random);
		final Button next = (Button) findViewById(R.id.next);
		final Button back = (Button) findViewById(R.id.back);
		final TextView text = (TextView) findViewById(R.id.txt);

		Button share = (Button) findViewById(R.id.share);

		final TextView tv = (TextView) findViewById(R.id.text2);

		tips = getResources().getStringArray(R.array.countries_array6);
		// Writes every tip to the info log each time onCreate runs.
		for (String string : tips) {
			Log.i("--: VALUE :--", "string = " + string);
		}
		String country = tips[i - 1];
		tv.setText("Tip No: " + n);
		text.setText(country);

		next.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// After the last tip, i and n wrap to 0, so Next shows the first again.
				if (i == tips.length)
					i = 0;
				if (n == tips.length)
					n = 0;
				// i sits one past the shown tip, so tips[i] is the next one; with 3 tips and the
				// second shown, i is 2 and this shows tips[2] as "Tip No:3".
				String country = tips[i];
				text.setText(country);
				tv.setText("Tip No:" + (n + 1));

				n++;
				i++;

			}
		});
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				i--;
				n--;
				// With 3 tips, a back press from i of 1 wraps i to 3 and shows the last tip.
				if (i == 0)
					i = tips.length;
				if (n == 0)
					n = tips.length;
				// The decrement made i the shown tip's index, so i - 1 is the tip before it.
				String country = tips[i - 1];
				tv.setText("Tip No:" + n);
				text.setText(country);

			}
		});
		random.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The index is in 0..length-1; i and n stay unchanged.
				text.setText(tips[rgenerator.nextInt(tips.length)]);

			}
		});

		share.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Tip");
				// Reads the TextView, so after Random the shared text is the random tip rather
				// than tips[i - 1].
				shareIntent.putExtra(Intent.EXTRA_TEXT,
						text.getText().toString());

				startActivity(Intent.createChooser(shareIntent, "Share using"));

			}
		});

	}

	@Override
	public void onBackPressed() {
		// Runs before super.onBackPressed, which finishes the activity.
		StartAppAd.onBackPressed(More.this);
		super.onBackPressed();
	}
}
