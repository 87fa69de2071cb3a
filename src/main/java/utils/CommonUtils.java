/*
 * Shared helpers. log and error prefix messages with the caller's class name under the LOG_SDK
 * tag. The field readers turn a split bridge message into typed values, logging and returning a
 * default rather than throwing when a field is absent or malformed.
 */
package utils;

import android.content.Context;
import android.util.Log;

public class CommonUtils {
	public static final String LOG_SDK = "LOG_SDK";

	public static void log(String sLog, Object pObj) {
		if (null != pObj) {
			sLog = "[" + pObj.getClass().getName() + "] " + sLog;
		}
		Log.i(LOG_SDK, sLog);
	}
	
	public static void error(String sLog, Object pObj) {
		if (null != pObj) {
			sLog = "[" + pObj.getClass().getName() + "] " + sLog;
		}
		Log.e(LOG_SDK, sLog);
	}
	
	public static int dip2px(Context context, int dip) {
		float fDensity = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the cast rounds to nearest for positive values: 3 dip at density 1.5
		// gives 5.0, which becomes 5 px.
		float fPx = dip * fDensity + 0.5f;
		
		return (int)fPx;
	}
	
	public static String getStr(String[] tFuncDatas, int iIndex, Object pObj) {
		String sRet = "";
		if (tFuncDatas.length <= iIndex) {
			error(" getStr" +
					" tFuncDatas.length <= iIndex" +
					" tFuncDatas.length:" + tFuncDatas.length +
					" iIndex:" + iIndex, pObj);
		} else {
			sRet = tFuncDatas[iIndex].trim();
		}
		return sRet;
	}
	
	public static boolean getBool(String[] tFuncDatas, int iIndex, Object pObj) {
		String sTmpRet = CommonUtils.getStr(tFuncDatas, iIndex, pObj);
		sTmpRet = sTmpRet.trim();
		// Only the exact lowercase "true" counts. "True", "1" or a missing field all give false.
		boolean bRet = sTmpRet.equals("true");
		return bRet;
	}
	
	public static int getInt(String[] tFuncDatas, int iIndex, Object pObj) {
		String sTmpRet = CommonUtils.getStr(tFuncDatas, iIndex, pObj);
		int iRet = 0;
		try {
			// A padded empty field trims to "", which fails to parse, so it reads as 0, just like
			// a missing or non-numeric field.
			iRet = Integer.parseInt(sTmpRet);
		} catch (Exception e) {
			e.printStackTrace();
			error(" getInt Exception:" + e.getMessage(), pObj);
		}
		return iRet;
	}
}
