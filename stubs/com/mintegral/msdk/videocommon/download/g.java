// Stand-in for the Mintegral SDK (com.mintegral.msdk): the download manager. There is no download
// cache here, so b() resolves an address to itself.
package com.mintegral.msdk.videocommon.download;

public class g {
	private static final g pInst = new g();

	public static g a() {
		return pInst;
	}

	public String b(String address) {
		return address;
	}
}
