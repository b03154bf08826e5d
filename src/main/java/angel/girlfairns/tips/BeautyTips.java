/*
 * Serves as the app's menu screen. It inflates R.layout.main, shows a StartApp ad, and wires six
 * buttons. Each button starts one tips activity with an explicit Intent, and this screen stays on
 * the back stack beneath it.
 */
package angel.girlfairns.tips;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.startapp.android.publish.adsCommon.StartAppAd;

public class BeautyTips extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		StartAppAd.showAd(this);
		
		// The button ids do not match their target screens: life opens FootCare, love opens
		// HairCare, inspire opens SkinCare, funny opens LipsCare, frndshp opens HandCare and more
		// opens More.
		Button life = (Button) findViewById(R.id.life);
		life.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// BeautyTips.this is needed because inside the anonymous listener, this refers to
				// the listener rather than to a Context.
				Intent intent = new Intent(BeautyTips.this, FootCare.class);
				startActivity(intent);
			}

		});

		Button love = (Button) findViewById(R.id.love);
		love.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(BeautyTips.this, HairCare.class);
				startActivity(intent);
			}
		});

		Button inspire = (Button) findViewById(R.id.inspire);
		inspire.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(BeautyTips.this, SkinCare.class);
				startActivity(intent);
			}

		});

		Button funny = (Button) findViewById(R.id.funny);
		funny.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(BeautyTips.this, LipsCare.class);
				startActivity(intent);
			}
		});
		Button friend = (Button) findViewById(R.id.frndshp);
		friend.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(BeautyTips.this, HandCare.class);
				startActivity(intent);
			}
		});
		Button more = (Button) findViewById(R.id.more);
		more.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(BeautyTips.this, More.class);
				startActivity(intent);
			}
		});

	}

	@Override
	public void onBackPressed() {
		// The ad library's back hook is called first because super.onBackPressed finishes the
		// activity.
		StartAppAd.onBackPressed(this);
		super.onBackPressed();
	}
}
