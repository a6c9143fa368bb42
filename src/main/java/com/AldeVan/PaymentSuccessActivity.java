/*
 * Shows a payment receipt built from intent extras, one labelled row per extra, and hides every
 * row whose extra is absent or empty. The pinless row is filled only when isPinlessBonus is set,
 * from a double formatted to two decimals. A main-looper Handler runs three UiVisibilityRunnables
 * (0, 1 and 2) that hide or show the controls bar. onPostCreate schedules the first hide after
 * DEFAULT_FLAG ms, and each tap on the content either hides the controls or shows the system bars
 * and posts showRunnable after 300 ms.
 */
package com.AldeVan;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsets;
import android.widget.Button;
import android.widget.TextView;

import app.ui.AppBaseActivity;

import app.ui2.NavigateHomeClickListener;
import app.ui2.UiVisibilityRunnable;

import java.text.DecimalFormat;

/**
 * Receipt of a recharge or Prime payment, built on the full-screen template: the controls bar (with
 * the home button) hides shortly after start and a tap on the receipt shows it again.
 */
public class PaymentSuccessActivity extends AppBaseActivity implements View.OnClickListener {

	/** Delay in ms before the controls first hide. */
	public static int DEFAULT_FLAG = 100;

	/**
	 * Tapping this view runs onClick, which toggles the controls.
	 */
	public View fullscreenContent;
	public View fullscreenControls;
	/**
	 * Bound to the main looper so the posted runnables run on the UI thread.
	 */
	public final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * The three runnables are told apart only by the index passed to UiVisibilityRunnable; onClick
	 * cancels toggleRunnable before posting showRunnable.
	 */
	public final Runnable toggleRunnable = new UiVisibilityRunnable(this, 0);
	public final Runnable showRunnable = new UiVisibilityRunnable(this, 1);
	public final Runnable hideRunnable = new UiVisibilityRunnable(this, 2);

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.payment_success_layout);
		fullscreenContent = findViewById(R.id.fullscreen_content);
		fullscreenControls = findViewById(R.id.fullscreen_content_controls);
		fullscreenContent.setOnClickListener(this);

		// A missing string extra reads as null, which showRow turns into a hidden row.
		Intent intent = getIntent();
		showRow(R.id.receipt_trans_id, R.string.receipt_trans_id, intent.getStringExtra("transId"));
		showRow(R.id.receipt_date, R.string.receipt_date, intent.getStringExtra("date"));
		showRow(R.id.receipt_product, R.string.receipt_product, intent.getStringExtra("product"));
		showRow(R.id.receipt_payment_method, R.string.receipt_payment_method, intent.getStringExtra("paymentMethod"));
		showRow(R.id.receipt_plan_amount, R.string.receipt_plan_amount, intent.getStringExtra("planAmount"));
		showRow(R.id.receipt_discount, R.string.receipt_discount, intent.getStringExtra("discount"));
		showRow(R.id.receipt_receiver_amount, R.string.receipt_receiver_amount, intent.getStringExtra("receiverAmount"));
		showRow(R.id.receipt_validity, R.string.receipt_validity, intent.getStringExtra("validity"));
		// Stays null without the bonus flag, so the pinless row is hidden.
		String pinlessAmount = null;
		if (intent.getBooleanExtra("isPinlessBonus", false)) {
			// "#0.00" gives two decimals and at least one integer digit: 2.5 becomes "$2.50" and
			// 0.5 becomes "$0.50".
			pinlessAmount = "$" + new DecimalFormat("#0.00").format(intent.getDoubleExtra("pinlessAmount", 0));
		}
		showRow(R.id.receipt_pinless_amount, R.string.receipt_pinless_amount, pinlessAmount);
		showRow(R.id.receipt_payment_amount, R.string.receipt_payment_amount, intent.getStringExtra("paymentAmount"));

		((Button) findViewById(R.id.home_button)).setOnClickListener(new NavigateHomeClickListener(this, 1));
	}

	/** An absent or empty value hides its row. */
	public final void showRow(int viewId, int labelId, String value) {
		TextView row = (TextView) findViewById(viewId);
		if (value == null || value.equals("")) {
			row.setVisibility(View.GONE);
		} else {
			// The label and value are joined by one space, e.g. the amount label followed by
			// "$10".
			row.setText(getString(labelId) + " " + value);
		}
	}

	@Override
	public final void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Any pending hide is removed first so only one is queued.
		handler.removeCallbacks(hideRunnable);
		handler.postDelayed(hideRunnable, DEFAULT_FLAG);
	}

	@Override
	public final void onClick(View view) {
		if (fullscreenControls.getVisibility() == View.VISIBLE) {
			hideRunnable.run();
		} else {
			// API 30 and up shows the bars through WindowInsetsController; older versions set the
			// layout flags on the view.
			if (Build.VERSION.SDK_INT >= 30) {
				fullscreenContent.getWindowInsetsController().show(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
			} else {
				fullscreenContent.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
			}
			handler.removeCallbacks(toggleRunnable);
			// The controls return 300 ms after the bars are asked to show.
			handler.postDelayed(showRunnable, 300);
		}
	}
}
