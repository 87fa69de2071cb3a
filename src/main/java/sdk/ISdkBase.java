/*
 * Base for SDK adapters that the JS side drives through pipe-delimited strings. jsCallFunc splits
 * a message into fields, and innerCallFunc dispatches on the first field to a subclass hook.
 * sdkCallJs builds replies in the same format and hands them to JSBridgeCall. Subclasses also
 * implement Android lifecycle hooks that read the Activity and Application injected through the
 * setters, so those setters must run before the hooks.
 */
package sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import demo.JSBridgeCall;

import utils.CommonUtils;

public abstract class ISdkBase {
	protected Activity pActivity;
	protected Application pApplication;
	
	public void log(String sMsg) {
		CommonUtils.log(sMsg, this);
	}
	
	public void error(String sMsg) {
		CommonUtils.error(sMsg, this);
	}
	
	/**
	 * Dispatch is an exact, case-sensitive match on field 0. Only "login" is known; any other name
	 * is logged as an error and no hook runs.
	 */
	private void innerCallFunc(String[] tFuncData) {
		boolean bHaveFunc = false;
		switch (tFuncData[0]) {
			case "login":
				login(tFuncData);
				bHaveFunc = true;
				break;
		}
		if (!bHaveFunc) {
			error(" callFunc" +
						" bHaveFunc:" + bHaveFunc +
						" funcName:" + tFuncData[0]);
		}
	}
	
	protected String getStr(String[] tFuncDatas, int iIndex) {
		return CommonUtils.getStr(tFuncDatas, iIndex, this);
	}
	
	protected int getInt(String[] tFuncDatas, int iIndex) {
		return CommonUtils.getInt(tFuncDatas, iIndex, this);
	}
	
	protected boolean getBool(String[] tFuncDatas, int iIndex) {
		return CommonUtils.getBool(tFuncDatas, iIndex, this);
	}
	
	/**
	 * Expects "name|arg1|arg2...". Empty fields are padded with a space, so read fields through
	 * getStr, which trims.
	 */
	public void jsCallFunc(String sFuncData) {
		if (sFuncData == null || sFuncData.trim().equals("")) {
			error(" callFunc" +
						" sFuncData is null" +
						" sFuncData:" + sFuncData);
			return;
		}
		// pad empty fields so split keeps them, and keep a trailing empty field
		String sData = sFuncData.replaceAll("[|][|]", "| |");
		if (sData.endsWith("|")) {
			sData = sData + " ";
		}
		String[] tFuncData = sData.split("[|]");
		if (tFuncData.length <= 0) {
			error(" callFunc" +
						" sFuncData is empty" +
						" sFuncData:" + sFuncData);
			return;
		}
		innerCallFunc(tFuncData);
	}
	
	/**
	 * Each argument goes in through its string form after a "|", so sdkCallJs("xxxxJsFunc", 3)
	 * sends "xxxxJsFunc|3", the same layout that jsCallFunc parses.
	 */
	protected void sdkCallJs(String funcName, Object... args) {
		StringBuffer pSb = new StringBuffer();
		pSb.append(funcName);
		for (int i = 0; i < args.length; ++i) {
			pSb.append("|");
			pSb.append(args[i]);
		}
		JSBridgeCall.notifySdkToJs(pSb.toString());
	}

	public ISdkBase() {}

	public abstract void onApplicationOnCreate();
	public abstract void onApplicationTerminate();
	public abstract void onActivityOnCreate();
	public abstract void onActivityResume();
	public abstract void onActivityPause();
	public abstract void login(String[] tFuncData);
	public abstract void onActivityResult(int requestCode, int resultCode, Intent data); 

	public void setActivity(Activity pActivity) {
		this.pActivity = pActivity;
	}
	protected Activity getActivity() {
		return this.pActivity;
	}
	public void setApplication(Application pApplication) {
		this.pApplication = pApplication;
	}
	protected Application getApplication() {
		return this.pApplication;
	}
}
