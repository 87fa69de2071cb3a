// Stand-in for the HyDJ game SDK (com.xiaomi.hy.dj): the init result callback.
package com.xiaomi.hy.dj;

public interface InitCallback {
	void onInitCompleted();
	void onInitFail(String msg);
}
