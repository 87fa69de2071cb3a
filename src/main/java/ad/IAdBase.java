/*
 * Base for ad backends that turns a '|'-separated command string into a call on one of four
 * abstract show and hide methods. jsCallFunc pads empty fields and splits the string, and
 * innerCallFunc dispatches on element 0. Subclasses read later elements by index through getStr,
 * getInt and getBool. The activity, application and manager are injected through setters, and
 * subclasses dereference pActivity and pApplication in their lifecycle hooks, so those setters
 * must run first.
 */
package ad;

import android.app.Activity;
import android.app.Application;

import utils.CommonUtils;

public abstract class IAdBase
{
	public abstract void onApplicationOnCreate();
	public abstract void onActivityOnCreate();
	
	protected AdManager pAdMgr;
	protected Activity pActivity;
	protected Application pApplication;
	public void setActivity(Activity activity)
	{
		pActivity = activity;
	}
	public void setAdManager(AdManager mgr)
	{
		pAdMgr = mgr;
	}
	protected Activity getActivity()
	{
		return pActivity;
	}
	public void setApplication(Application app)
	{
		pApplication = app;
	}
	protected Application getApplication()
	{
		return pApplication;
	}
	protected AdManager getAdManager()
	{
		return pAdMgr;
	}
	
	public abstract void showVideo(String[] tFuncDatas);
	public abstract void hideVideo(String[] tFuncDatas);
	public abstract void showBanner(String[] tFuncDatas);
	public abstract void hideBanner(String[] tFuncDatas);
	
	protected String getStr(String[] tFuncDatas, int idx)
	{
		return CommonUtils.getStr(tFuncDatas, idx, this);
	}
	protected int getInt(String[] tFuncDatas, int idx)
	{
		return CommonUtils.getInt(tFuncDatas, idx, this);
	}
	protected boolean getBool(String[] tFuncDatas, int idx)
	{
		return CommonUtils.getBool(tFuncDatas, idx, this);
	}
	public void log(String str)
	{
		CommonUtils.log(str, this);
	}
	public void error(String str)
	{
		CommonUtils.error(str, this);
	}
	
	/**
	 * Element 0 is the command name. Each handler gets the whole array and reads its own arguments
	 * from index 1 on. An unknown name only logs an error and calls nothing.
	 */
	private void innerCallFunc(String[] tFuncDatas)
	{
		boolean bHaveFunc = true;
		switch (tFuncDatas[0])
		{
			case "showVideo":
			{
				showVideo(tFuncDatas);
			}
			break;
			case "hideVideo":
			{
				hideVideo(tFuncDatas);
			}
			break;
			case "showBanner":
			{
				showBanner(tFuncDatas);
			}
			break;
			case "hideBanner":
			{
				hideBanner(tFuncDatas);
			}
			break;
			default:
			{
				bHaveFunc = false;
			}
			break;
		}
		if(!bHaveFunc)
		{
			error(" callFunc bHaveFunc:" + bHaveFunc + " funcName:" + tFuncDatas[0]);
		}
	}
	public void jsCallFunc(String sFuncData)
	{
		if(sFuncData == null || sFuncData.trim().equals(""))
		{
			error(" callFunc sFuncData is null sFuncData:" + sFuncData);
			return;
		}
		// Pad empty fields between separators so split keeps them
		String sData = sFuncData.replaceAll("[|][|]", "| |");
		// The trailing space keeps a final empty field, because split drops trailing empty
		// strings. For example, "showVideo|id|" becomes [showVideo, id, " "]. It is added only
		// after a final '|', so a lone name such as "hideBanner" stays as it is.
		if(sData.endsWith("|"))
			sData = sData + " ";
		String[] tFuncDatas = sData.split("[|]");
		if(tFuncDatas.length <= 0)
		{
			error(" callFunc sFuncData is empty sFuncData:" + sFuncData);
			return;
		}
		innerCallFunc(tFuncDatas);
	}
}
