/*
 * Base activity that ties network request callbacks to a progress indicator, which subclasses
 * supply through showProgress and dismissProgress. A request marked block shows progress when it
 * starts, and success dismisses it. Failures are sorted by the holder's result text. The
 * network-problem message runs a connectivity check and, when offline, shows a retry/settings
 * dialog or a toast. Other failures may toast the server's error message.
 */
package com.alvatia.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.log.ZbjLog;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestHolder;

public abstract class ZbjFragmentActivity extends AppCompatActivity implements ZbjRequestCallBack {
	private static final String TAG = "ZbjFragmentActivity";
	/**
	 * True from onPause until the next onResume; showTip stays silent while it is set.
	 */
	protected boolean isBackHome;
	/**
	 * Hash code of the most recently started request holder.
	 */
	protected int action;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		isBackHome = false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		isBackHome = true;
	}

	@Override
	protected void onDestroy() {
		// Progress is dismissed before super.onDestroy, which runs even if that fails. Any
		// exception from either call is logged.
		try {
			dismissProgress(null);
		} catch (Exception e) {
			ZbjLog.d(TAG + ":onDestroy", e.getLocalizedMessage());
		}
		try {
			super.onDestroy();
		} catch (Exception e) {
			ZbjLog.d(TAG + ":onDestroy", e.getLocalizedMessage());
		}
	}

	@Override
	public void onRequestStart(ZbjRequestHolder requestHolder) {
		action = requestHolder.hashCode();
		if (requestHolder.block) {
			showProgress(requestHolder);
		}
	}

	@Override
	public void onSuccess(ZbjRequestHolder requestHolder) {
		dismissProgress(requestHolder);
	}

	/**
	 * Returns true if mobile or Wi-Fi is connected or connecting. Any exception also yields true,
	 * so the offline dialog stays hidden.
	 */
	public boolean checkHasWifi() {
		try {
			ConnectivityManager cm = (ConnectivityManager) this
					.getSystemService(Context.CONNECTIVITY_SERVICE);

			NetworkInfo mobileInfo = cm
					.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			boolean mwifi = mobileInfo != null && mobileInfo.isConnectedOrConnecting();
			NetworkInfo wifiInfo = cm
					.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			boolean wifi = wifiInfo != null && wifiInfo.isConnectedOrConnecting();
			if (mwifi || wifi) {
				return true;
			} else {
				return false;
			}

		} catch (Exception e) {
		}
		return true;
	}

	@Override
	public void onFailure(final ZbjRequestHolder requestHolder) {
		// On the network-problem message, progress is dismissed with null rather than the holder,
		// and nothing more is shown if checkHasWifi reports a connection.
		if (requestHolder.result.equals("网络出问题了，请检查网络")) {

			dismissProgress(null);
			boolean flag = checkHasWifi();
			if (!flag) {

				// Requests flagged retry get a dialog whose positive button calls retry and whose
				// negative button opens Wi-Fi settings; other requests get a toast of the same
				// message.
				if (requestHolder.retry) {
					showAlertDialog(null, "网络出问题了，请检查网络",
							"重试", "检查网络", new OnZbjClickListener() {
								@Override
								public void onClick(View v) {
									retry(requestHolder);
								}

							}, new OnZbjClickListener() {
								@Override
								public void onClick(View v) {
									Intent intent = new Intent(
											"android.settings.WIFI_SETTINGS");
									startActivity(intent);
								}
							});

				} else {
					showTip(requestHolder.result);
				}
			}

		} else if (requestHolder.result.equals("数据出问题了，请稍后重试")) {
			dismissProgress(requestHolder);

		} else {
			dismissProgress(requestHolder);
			if (requestHolder.data != null) {
				// A resultCode of 6 ends handling right after the dismiss, so no error tip
				// appears.
				if (requestHolder.resultCode == 6) {
					return;
				}

				// 公共处理后台返回的错误信息
				if (!ZbjStringUtils.isEmpty(requestHolder.data.getZbjErrMsg())) {
					// A tip appears only when the error message is non-empty and the data also
					// reports isDataError.
					if (requestHolder.data.isDataError()) {
						showTip(requestHolder.data.getZbjErrMsg());
					}
				}

			}

		}
	}

	public void showTip(final String msg) {
		// The toast is posted to the UI thread, so showTip can be called from any thread.
		if (!isBackHome) {
			this.runOnUiThread(new Runnable() {
				public void run() {
					ZbjToast.show(getApplicationContext(), msg, Toast.LENGTH_SHORT);
				}
			});
		}
	}

	/**
	 * Does nothing by default, so the dialog's retry button has no effect unless a subclass
	 * overrides this.
	 */
	@Override
	public void retry(ZbjRequestHolder requestHolder) {

	}

	/**
	 * left becomes the positive button and right the negative; each listener, when non-null, gets
	 * a null View. No dialog appears once the activity is finishing, and failures from show are
	 * only logged.
	 */
	protected void showAlertDialog(String title, String message, String left,
			String right, final OnZbjClickListener dialogLeftClickListener,
			final OnZbjClickListener dialogRightClickListener) {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title);
		builder.setMessage(message);
		builder.setPositiveButton(left, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (dialogLeftClickListener != null) {
					dialogLeftClickListener.onClick(null);
				}
			}
		});

		builder.setNegativeButton(right, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (dialogRightClickListener != null) {
					dialogRightClickListener.onClick(null);
				}
			}
		});

		try {
			if (!this.isFinishing()) {
				builder.show();
			}
		} catch (Exception e) {
			ZbjLog.d(TAG + ":showAlertDialog", e.getLocalizedMessage());
		}

	}

	/**
	 * onDestroy and the network-failure branch pass null here instead of a request holder.
	 */
	@Override
	public  abstract void dismissProgress(ZbjRequestHolder requestHolder);

	@Override
	public  abstract void showProgress(ZbjRequestHolder requestHolder);

}
