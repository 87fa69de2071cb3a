/*
 * Test backend whose showVideo loads no ad. It shows a toast and reports a completed, rewarded
 * video through JSBridgeCall at once. Every other hook does nothing.
 */
package ad.impl;

import ad.IAdBase;

import demo.JSBridgeCall;

import utils.TToast;

public class AdDemo extends IAdBase
{
	@Override
	public void showVideo(String[] tFuncDatas)
	{
		TToast.show(pActivity.getApplicationContext(), "测试模式直接发奖!");
		JSBridgeCall.notifyAdComplete(true);
		JSBridgeCall.notifyAdSuccess();
	}
	@Override
	public void hideVideo(String[] tFuncDatas)
	{
	}
	@Override
	public void showBanner(String[] tFuncDatas)
	{
	}
	@Override
	public void hideBanner(String[] tFuncDatas)
	{
	}
	@Override
	public void onActivityOnCreate()
	{
	}
	@Override
	public void onApplicationOnCreate()
	{
	}
}
