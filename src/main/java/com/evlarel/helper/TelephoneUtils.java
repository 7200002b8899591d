/*
 * Reads SIM and device identifiers from TelephonyManager and classifies the mobile carrier as one
 * of the TYPE_ constants. getProvidersType tries the network operator, then the SIM operator, then
 * getIMSI. getIMSI in turn builds a 15-digit value from the network operator and the IMEI when no
 * subscriber ID starting with 460 is available. Most methods catch exceptions and return an empty
 * string, false or TYPE_NONE instead of throwing.
 */
package com.evlarel.helper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class TelephoneUtils {
	
	// 没有发现SIM卡
	public static final int TYPE_NONE = 0; 
	// 中国移动
	public static final int TYPE_CM = 1; 
	// 中国联通
	public static final int TYPE_CU = 2; 
	// 中国电信
	public static final int TYPE_CT = 3; 
	
	/* 
	 * 判断是否存在SIM卡
	 */
	public static boolean isSimExist(Context context) {
        TelephonyManager telMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telMgr.hasIccCard();
	}
	
	/*
	 * 获取运营商类型
	 */
	public static int getProvidersType(Context context) {
		int type = TYPE_NONE;
		
		try {
			TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			
			String imsi = manager.getNetworkOperator();
			
			// A code starting with 460, the Chinese mobile country code, is used as it is.
			// Otherwise the SIM operator is tried, then the first five characters of getIMSI.
			if (TextUtils.isEmpty(imsi) || !imsi.startsWith("460")) {
				imsi = manager.getSimOperator();
				if (TextUtils.isEmpty(imsi) || !imsi.startsWith("460")) {
					imsi = getIMSI(context);  // 直接获取imis判断
					if (TextUtils.isEmpty(imsi)) {
						type = TYPE_NONE;
						return type;
					} else {
						// A non-empty IMSI shorter than five characters throws here, and the catch
						// turns that into TYPE_NONE.
						imsi = imsi.substring(0, 5);  // 取前5位运营商编号
					}
				}
				
				if (TextUtils.isEmpty(imsi)) {
					type = TYPE_NONE;
					return type;
				}
			}
			
			// The operator code is five or six digits, country code plus network code. For
			// example, "46001" parses to 46001 and yields TYPE_CU. A non-numeric code throws and
			// yields TYPE_NONE, and any unlisted code also leaves TYPE_NONE.
			switch (Integer.parseInt(imsi)) {
				case 46000:
				case 46002:
				case 46007:
				case 460000:
				case 460002: {
					type = TYPE_CM;
					break;
				}
				case 46003:
				case 46005:
				case 460003: {
					type = TYPE_CT;
					break;
				}
				case 46001:
				case 46006:
				case 460001: {
					type = TYPE_CU;
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
        return type; 
	}
	
	/**
	 * Returns the IMEI with every non-digit replaced by 0, so "35A1" becomes "3501". An empty IMEI
	 * gives an empty string, and the fixed default is returned only if an exception is thrown.
	 */
	private static String randomImsi(Context context) {

		String defaultimsi = "2561158629";

		try {
			String imei = getIMEI(context);
			StringBuffer randomStr = new StringBuffer();

			for (int i = 0; i < imei.length(); i++) {

				char ch = imei.charAt(i);

				if (!Character.isDigit(ch)) {

					randomStr.append("0");
				} else {

					randomStr.append(ch);
				}
			}

			return randomStr.toString();
		} catch (Exception e) {
		}
		return defaultimsi;
	}

	/*
	 * 获取imis号
	 * */
	public static String getIMSI(Context context) {

		String imsi = "";

		try {

			// 获取IMSI号
			TelephonyManager phoneManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

			imsi = phoneManager.getSubscriberId();
		} catch (Exception e) {
		}

		try {

			// When the subscriber ID is missing or does not start with 460, a value is built from
			// a prefix plus the digit-only IMEI, then padded with zeros or cut to exactly 15
			// characters. For example, prefix "46001" and IMEI "861234567890123" give
			// "460018612345678".
			if (TextUtils.isEmpty(imsi) || !imsi.startsWith("460")) {

				imsi = getNetworkOperator(context);

				if (TextUtils.isEmpty(imsi) || !imsi.startsWith("460")) {

					// Falls back to "46000" when the network operator is also missing or does not
					// start with 460.
					imsi = "46000";
				}

				imsi += randomImsi(context);

				if (imsi.length() < 15) {

					imsi += "000000000000000";
				}

				if (imsi.length() > 15) {

					imsi = imsi.substring(0, 15);
				}
			}
		} catch (Exception e) {
			imsi = "";
		}

		imsi = (imsi == null) ? "" : imsi;

		return imsi;
	}
	
	/**
	 * 获取IMEI号
	 */
	public static String getIMEI(Context context) {
		String imei = "";
		try {
			TelephonyManager phoneManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			imei = phoneManager.getDeviceId();
		} catch (Exception e) {
		}

		imei = (imei == null) ? "" : imei;

		return imei;
	}
	
	/**
	 * 获取Android ID
	 */
	public static String getAndroidId(Context context) {
		String androidId = "";
		try {
			androidId = Settings.Secure.getString(context.getContentResolver(),
					Settings.Secure.ANDROID_ID);
		} catch (Exception e) {
		}
		return androidId;
	}

	/**
	 * 获取网络运营商编号
	 * 
	 * @param context
	 *            context
	 */
	public static String getNetworkOperator(Context context) {
		String networkOperator = "";
		try {
			TelephonyManager phoneManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			networkOperator = phoneManager.getNetworkOperator();
		} catch (Exception e) {
		}
		
		networkOperator = (networkOperator == null) ? "" : networkOperator;
		return networkOperator;
	}
	/**
	 * 获取AndroidManifest里面制定的渠道号
	 * @param activity 当前的Activity
	 * @param channelKey key，这个key在AndroidManifest里面指定
	 */
	public static String getChannelID(Activity activity, String channelKey)
	{
		String channelID = "";
		try {
			PackageManager mPackageManager = activity.getPackageManager();
			ApplicationInfo mApplicationInfo = mPackageManager.
					getApplicationInfo(activity.getPackageName(),
							PackageManager.GET_META_DATA);
			// Masking with 0xffffffffL reads the stored int as unsigned, so -1 becomes
			// "4294967295". A missing key gives "0".
			channelID = String.valueOf(mApplicationInfo.metaData.getInt(channelKey) & 0x00000000ffffffffL);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		channelID = (channelID == null) ? "" : channelID;

		return channelID;
	}
	
	/**
	 * 判断sim卡是否处于就绪状态
	 */
	public static boolean getSimUsable(Context context) {
		boolean sim_usable = false;
		try {
			// 获取电话管理器
			TelephonyManager telephonyManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			if (telephonyManager.getSimState() != TelephonyManager.SIM_STATE_READY) {
				sim_usable = false;
			} else {
				sim_usable = true;
			}
		} catch (Exception ex) {

		}
		return sim_usable;
	}
}
