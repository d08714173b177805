/*
 * Runs a compass screen whose heading comes from the orientation sensor and is shown as text and
 * as a row of digit images. The sensor listener is registered in onResume and removed in onPause,
 * and onResume also posts refreshTask; both helpers get this activity and share its angle,
 * lastAngle, interpolator and paused fields. updateDirectionInfo turns angle into a heading, picks
 * one of 24 fifteen-degree bands to set directionText and trigramText, and rebuilds angleLayout.
 * onCreate also shows a guide overlay, queues a delayed message to GuideDismissHandler and adds a
 * banner ad, and a double back press closes the screen.
 */
package com.ixratix;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.appx.BDBannerAd;

import java.util.Locale;

/**
 * 三元罗盘
 */
public class SanYuanCompassActivity extends Activity {
	View compassContainer;// 罗盘背景
	LinearLayout angleLayout;// 度数布局
	CompassView compassPointer;// 指针视图
	float lastAngle;
	/**
	 * Heading value that updateDirectionInfo reads; it is negated and normalized there before any
	 * band lookup.
	 */
	float angle;
	AccelerateInterpolator interpolator;
	/**
	 * directionText and trigramText are written only by updateDirectionInfo and keep their last
	 * value when no band matches.
	 */
	String directionText;
	String trigramText;
	/**
	 * Set true in onCreate and onPause and false in onResume, so it is false only while the
	 * activity is resumed.
	 */
	boolean paused;
	/**
	 * True when the default locale's language code is "zh", worked out once in onCreate.
	 */
	private boolean chineseLocale;
	private TextView orientText = null;
	TextView longitudeText = null;
	TextView latitudeText = null;

	/**
	 * Builds a wrap-content ImageView showing the image for one decimal digit; updateDirectionInfo
	 * calls it once per digit of the heading.
	 */
	final ImageView createDigitView(final int digit) {
		final ImageView iv = new ImageView(this);
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);

		// Zero means no digit matched, because generated resource ids are never 0, and the check
		// below relies on that.
		int drawableId = 0;
		switch (digit) {
		case 9:
			drawableId = R.drawable.number_9;
			break;
		case 8:
			drawableId = R.drawable.number_8;
			break;
		case 7:
			drawableId = R.drawable.number_7;
			break;
		case 6:
			drawableId = R.drawable.number_6;
			break;
		case 5:
			drawableId = R.drawable.number_5;
			break;
		case 4:
			drawableId = R.drawable.number_4;
			break;
		case 3:
			drawableId = R.drawable.number_3;
			break;
		case 2:
			drawableId = R.drawable.number_2;
			break;
		case 1:
			drawableId = R.drawable.number_1;
			break;
		case 0:
			drawableId = R.drawable.number_0;
			break;
		}
		// 非 0-9 的数字不设置图片
		if (drawableId != 0) {
			iv.setImageResource(drawableId);
		}
		iv.setLayoutParams(lp);
		return iv;
	}

	/**
	 * Adding 720 keeps the float remainder non-negative for any input of -720 or more, giving a
	 * result in [0, 360); for example -30 becomes 690 % 360 = 330.
	 */
	static float normalizeAngle(float degree) {
		return (degree + 720) % 360;
	}

	// 根据当前角度设置坐向、卦位文本及度数布局内容
	static void updateDirectionInfo(SanYuanCompassActivity activity) {
		// These layout params are used only for the degree-sign image at the end.
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// Clears the previous digits so that repeated calls replace the number instead of
		// appending to it.
		activity.angleLayout.removeAllViews();
		// The angle is negated, normalized, then shifted by 180; for example angle 30 gives -30,
		// then 330, then 150, and angle 0 gives 180.
		float normalized = normalizeAngle(activity.angle * -1.0f);
		float direction;
		if (normalized > 180f) {
			direction = normalized - 180f;
		} else {
			direction = normalized + 180f;
		}
		// Only a normalized value of exactly 180 reaches 360 here, and it is folded to 0 so it
		// falls in the north band.
		if (direction == 360f) {
			direction = 0f;
		}
		// Each band spans 15 degrees around a multiple of 15, here 345; below 345 and above 346
		// pick the two side texts, and 345 to 346 picks the middle text. Every band is tested with
		// its own if, and the bands do not overlap, so at most one of them assigns the strings.
		if (direction >= 337.6f && direction <= 352.5f) {
			if (direction >= 337.6f && direction < 345f) {
				activity.directionText = "坐壬向丙兼亥巳";
			} else if (direction > 346f && direction <= 352.5f) {
				activity.directionText = "坐壬向丙兼子午";
			} else {
				activity.directionText = "坐壬向丙正坐向";
			}
			activity.trigramText = "坎卦";
		}
		// The north band wraps past 0, so it is tested with an OR: 352.6 up to 360 picks the first
		// text, above 1 to 7.5 the second, and 0 to 1 the middle one.
		if (direction >= 352.6f || direction <= 7.5f) {
			if (direction >= 352.6f && direction < 360f) {
				activity.directionText = "坐子向午兼壬丙";
			} else if (direction > 1f && direction <= 7.5f) {
				activity.directionText = "坐子向午兼丁癸";
			} else {
				activity.directionText = "坐子向午正坐向";
			}
			activity.trigramText = "坎卦";
		}
		if (direction >= 7.6f && direction <= 22.5f) {
			if (direction >= 7.6f && direction < 15f) {
				activity.directionText = "坐癸向丁兼子午";
			} else if (direction > 16f && direction <= 22.5f) {
				activity.directionText = "坐癸向丁兼丑未";
			} else {
				activity.directionText = "坐癸向丁正坐向";
			}
			activity.trigramText = "坎卦";
		}
		if (direction >= 22.6f && direction <= 37.5f) {
			if (direction >= 22.6f && direction < 30f) {
				activity.directionText = "坐丑向未兼癸丁";
			} else if (direction > 31f && direction <= 37.5f) {
				activity.directionText = "坐丑向未兼艮坤";
			} else {
				activity.directionText = "坐丑向未正坐向";
			}
			activity.trigramText = "艮卦";
		}
		if (direction >= 37.6f && direction <= 52.5f) {
			if (direction >= 37.6f && direction < 45f) {
				activity.directionText = "坐艮向坤兼丑未";
			} else if (direction > 46f && direction <= 52.5f) {
				activity.directionText = "坐艮向坤兼寅申";
			} else {
				activity.directionText = "坐艮向坤正坐向";
			}
			activity.trigramText = "艮卦";
		}
		if (direction >= 52.6f && direction <= 67.5f) {
			if (direction >= 52.6f && direction < 60f) {
				activity.directionText = "坐寅向申兼艮坤";
			} else if (direction > 61f && direction <= 67.5f) {
				activity.directionText = "坐寅向申兼甲庚";
			} else {
				activity.directionText = "坐寅向申正坐向";
			}
			activity.trigramText = "艮卦";
		}
		if (direction >= 67.6f && direction <= 82.5f) {
			if (direction >= 67.6f && direction < 75f) {
				activity.directionText = "坐甲向庚兼寅申";
			} else if (direction > 76f && direction <= 82.5f) {
				activity.directionText = "坐甲向庚兼卯酉";
			} else {
				activity.directionText = "坐甲向庚正坐向";
			}
			activity.trigramText = "震卦";
		}
		if (direction >= 82.6f && direction <= 97.5f) {
			if (direction >= 82.6f && direction < 90f) {
				activity.directionText = "坐卯向酉兼甲庚";
			} else if (direction > 91f && direction <= 97.5f) {
				activity.directionText = "坐卯向酉兼乙辛";
			} else {
				activity.directionText = "坐卯向酉正坐向";
			}
			activity.trigramText = "震卦";
		}
		if (direction >= 97.6f && direction <= 112.5f) {
			if (direction >= 97.6f && direction < 105f) {
				activity.directionText = "坐乙向辛兼卯酉";
			} else if (direction > 106f && direction <= 112.5f) {
				activity.directionText = "坐乙向辛兼辰戌";
			} else {
				activity.directionText = "坐乙向辛正坐向";
			}
			activity.trigramText = "震卦";
		}
		if (direction >= 112.6f && direction <= 127.5f) {
			if (direction >= 97.6f && direction < 120f) {
				activity.directionText = "坐辰向戌兼乙辛";
			} else if (direction > 121f && direction <= 127.5f) {
				activity.directionText = "坐辰向戌兼巽乾";
			} else {
				activity.directionText = "坐辰向戌正坐向";
			}
			activity.trigramText = "巽卦";
		}
		if (direction >= 127.6f && direction <= 142.5f) {
			if (direction >= 127.6f && direction < 135f) {
				activity.directionText = "坐巽向乾兼辰戌";
			} else if (direction > 136f && direction <= 142.5f) {
				activity.directionText = "坐巽向乾兼巳亥";
			} else {
				activity.directionText = "坐巽向乾正坐向";
			}
			activity.trigramText = "巽卦";
		}
		if (direction >= 142.6f && direction <= 157.5f) {
			if (direction >= 142.6f && direction < 150f) {
				activity.directionText = "坐巳向亥兼巽乾";
			} else if (direction > 151f && direction <= 157.5f) {
				activity.directionText = "坐巳向亥兼丙壬";
			} else {
				activity.directionText = "坐巳向亥正坐向";
			}
			activity.trigramText = "巽卦";
		}
		if (direction >= 157.6f && direction <= 172.5f) {
			if (direction >= 157.6f && direction < 165f) {
				activity.directionText = "坐丙向壬兼巳亥";
			} else if (direction > 166f && direction <= 172.5f) {
				activity.directionText = "坐丙向壬兼午子";
			} else {
				activity.directionText = "坐丙向壬正坐向";
			}
			activity.trigramText = "离卦";
		}
		if (direction >= 172.6f && direction <= 187.5f) {
			if (direction >= 172.6f && direction < 180f) {
				activity.directionText = "坐午向子兼丙壬";
			} else if (direction > 181f && direction <= 187.5f) {
				activity.directionText = "坐午向子兼丁癸";
			} else {
				activity.directionText = "坐午向子正坐向";
			}
			activity.trigramText = "离卦";
		}
		if (direction >= 187.6f && direction <= 202.5f) {
			if (direction >= 187.6f && direction < 195f) {
				activity.directionText = "坐丁向癸兼午子";
			} else if (direction > 196f && direction <= 202.5f) {
				activity.directionText = "坐丁向癸兼未丑";
			} else {
				activity.directionText = "坐丁向癸正坐向";
			}
			activity.trigramText = "离卦";
		}
		if (direction >= 202.6f && direction <= 217.5f) {
			if (direction >= 202.6f && direction < 210f) {
				activity.directionText = "坐未向丑兼丁癸";
			} else if (direction > 211f && direction <= 217.5f) {
				activity.directionText = "坐未向丑兼坤艮";
			} else {
				activity.directionText = "坐未向丑正坐向";
			}
			activity.trigramText = "坤卦";
		}
		if (direction >= 217.6f && direction <= 232.5f) {
			if (direction >= 217.6f && direction < 225f) {
				activity.directionText = "坐坤向艮兼未丑";
			} else if (direction > 226f && direction <= 232.5f) {
				activity.directionText = "坐坤向艮兼申寅";
			} else {
				activity.directionText = "坐坤向艮正坐向";
			}
			activity.trigramText = "坤卦";
		}
		if (direction >= 232.6f && direction <= 247.5f) {
			if (direction >= 232.6f && direction < 240f) {
				activity.directionText = "坐申向寅兼坤艮";
			} else if (direction > 241f && direction <= 247.5f) {
				activity.directionText = "坐申向寅兼庚甲";
			} else {
				activity.directionText = "坐申向寅正坐向";
			}
			activity.trigramText = "坤卦";
		}
		if (direction >= 247.6f && direction <= 262.5f) {
			if (direction >= 247.6f && direction < 255f) {
				activity.directionText = "坐庚向甲兼申寅";
			} else if (direction > 256f && direction <= 262.5f) {
				activity.directionText = "坐庚向甲兼酉卯";
			} else {
				activity.directionText = "坐庚向甲正坐向";
			}
			activity.trigramText = "兑卦";
		}
		if (direction >= 262.6f && direction <= 277.5f) {
			if (direction >= 262.6f && direction < 270f) {
				activity.directionText = "坐酉向卯兼庚甲";
			} else if (direction > 271f && direction <= 277.5f) {
				activity.directionText = "坐酉向卯兼辛乙";
			} else {
				activity.directionText = "坐酉向卯正坐向";
			}
			activity.trigramText = "兑卦";
		}
		if (direction >= 277.6f && direction <= 292.5f) {
			if (direction >= 277.6f && direction < 285f) {
				activity.directionText = "坐辛向乙兼酉卯";
			} else if (direction > 286f && direction <= 292.5f) {
				activity.directionText = "坐辛向乙兼戌辰";
			} else {
				activity.directionText = "坐辛向乙正坐向";
			}
			activity.trigramText = "兑卦";
		}
		if (direction >= 292.6f && direction <= 307.5f) {
			if (direction >= 292.6f && direction < 300f) {
				activity.directionText = "坐戌向辰兼辛乙";
			} else if (direction > 301f && direction <= 307.5f) {
				activity.directionText = "坐戌向辰兼乾巽";
			} else {
				activity.directionText = "坐戌向辰正坐向";
			}
			activity.trigramText = "乾卦";
		}
		if (direction >= 307.6f && direction <= 322.5f) {
			if (direction >= 307.6f && direction < 315f) {
				activity.directionText = "坐乾向巽兼戌辰";
			} else if (direction > 316f && direction <= 322.5f) {
				activity.directionText = "坐乾向巽兼亥巳";
			} else {
				activity.directionText = "坐乾向巽正坐向";
			}
			activity.trigramText = "乾卦";
		}
		if (direction >= 322.6f && direction <= 337.5f) {
			if (direction >= 322.6f && direction < 330f) {
				activity.directionText = "坐亥向巳兼乾巽";
			} else if (direction > 331f && direction <= 377.5f) {
				activity.directionText = "坐亥向巳兼壬丙";
			} else {
				activity.directionText = "坐亥向巳正坐向";
			}
			activity.trigramText = "乾卦";
		}
		// A heading that falls in a gap between bands, such as 22.55, matches no branch and is
		// shown with the strings from the previous call.
		activity.latitudeText.setText("获得数据：" + activity.trigramText
				+ activity.directionText + direction + "度");
		activity.longitudeText.setText("请避免磁场干扰，水平放置手机，旋转手机确定方位");

		// 度数图片：百位、十位、个位，再加度数符号
		int value = (int) direction;
		boolean hasHundreds;
		if (value >= 100) {
			activity.angleLayout.addView(activity.createDigitView(value / 100));
			value %= 100;
			hasHundreds = true;
		} else {
			hasHundreds = false;
		}
		// hasHundreds forces a tens digit after a hundreds digit, so 105 is drawn as 1, 0, 5;
		// without it the zero would be dropped and 15 shown.
		if (value >= 10 || hasHundreds) {
			activity.angleLayout.addView(activity.createDigitView(value / 10));
			value %= 10;
		}
		activity.angleLayout.addView(activity.createDigitView(value));
		ImageView degreeView = new ImageView(activity);
		degreeView.setImageResource(R.drawable.degree);
		degreeView.setLayoutParams(lp);
		activity.angleLayout.addView(degreeView);
	}

	private long lastBackPressTime = 0;
	private BDBannerAd bannerAd;
	private RelativeLayout bannerContainer;

	@Override
	public void onBackPressed() {
		long currentTime = System.currentTimeMillis();
		// A second press less than 2000 ms after the first finishes the activity; otherwise the
		// press time is stored and a toast is shown, so presses 2500 ms apart only restart the
		// timer.
		if ((currentTime - lastBackPressTime) < 2000) { // 如果两次按键时间间隔大于2秒，则不退出
			finish();
		} else {
			lastBackPressTime = currentTime;
			Toast.makeText(this, "再按一次退出电子罗盘", Toast.LENGTH_SHORT).show();
		}
	}

	protected final Handler handler = new Handler();
	static String bannerTag = "AppX_BannerAd";

	View guideView;
	ImageView guideAnimation;

	final float scale = 1f;
	protected Handler guideHandler = new GuideDismissHandler(this);

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.sanyuanluopanmain);
		guideView = findViewById(R.id.view_guide);
		guideView.setVisibility(View.VISIBLE);
		// The guide overlay is made visible first, and GuideDismissHandler gets an empty message
		// 3000 ms later.
		guideHandler.sendMessageDelayed(new Message(), 3000);
		guideAnimation = (ImageView) findViewById(R.id.guide_animation);

		lastAngle = 0;
		angle = 0;
		interpolator = new AccelerateInterpolator();
		// paused stays true until onResume runs.
		paused = true;
		Locale locale = Locale.getDefault();
		chineseLocale = TextUtils.equals(locale.getLanguage(), "zh");
		// 方向文本
		orientText = (TextView) findViewById(R.id.textview_location_OrientText);
		// 背景罗盘
		compassContainer = findViewById(R.id.view_compass);
		// 指针视图
		compassPointer = (CompassView) findViewById(R.id.compass_pointer);

		// 经度
		longitudeText = (TextView) findViewById(R.id.textview_location_longitude_degree);
		// 纬度
		latitudeText = (TextView) findViewById(R.id.textview_location_latitude_degree);

		// 角度布局
		angleLayout = (LinearLayout) findViewById(R.id.layout_angle);
		// getDefaultSensor returns null on devices without an orientation sensor, which is why
		// onPause and onResume check orientationSensor before touching the listener.
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		// 得到方向传感器
		orientationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
		// 创建Banner广告实例
		bannerAd = new BDBannerAd(this, // 上下文
				"YOUR_APP_KEY", // 混合广版位ID
				"YOUR_AD_PLACE_ID"); // APP私钥
		bannerAd.setAdSize(1);
		// The listener is set before the ad view is added to its container.
		bannerAd.setAdListener(new BannerAdListener(this)); // 设置广告监听器
		bannerContainer = (RelativeLayout) findViewById(R.id.appx_banner_container); // 获取父容器
		bannerContainer.addView(bannerAd); // 将广告添加到父容器中

	}

	@Override
	protected void onPause() {
		super.onPause();
		paused = true;
		// 取消注册传感器
		if (orientationSensor != null) {
			// Unregistering here stops sensor callbacks while the screen is not in the foreground,
			// and paused set just above marks the same state.
			sensorManager.unregisterListener(sensorListener);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 注册传感器
		if (orientationSensor != null) {
			// SENSOR_DELAY_GAME requests a faster update rate than the default UI rate.
			sensorManager.registerListener(sensorListener, orientationSensor,
					SensorManager.SENSOR_DELAY_GAME);
		}
		paused = false;
		// refreshTask first runs 20 ms after resume, with paused already false.
		handler.postDelayed(refreshTask, 20);
	}

	private SensorManager sensorManager = null;
	private Sensor orientationSensor = null;

	// 定时刷新罗盘指针及方向信息
	protected Runnable refreshTask = new RefreshRunnable(this);

	// 实现对方向变化的监听事件
	private SensorEventListener sensorListener = new OrientationSensorListener(this);

	/**
	 * Starts the guide frame animation on every focus change, whether gained or lost; the cast
	 * needs guide_animation to hold an AnimationDrawable.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		((AnimationDrawable) guideAnimation.getDrawable()).start();
	}

}
