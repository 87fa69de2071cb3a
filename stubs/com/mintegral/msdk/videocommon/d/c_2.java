// Stand-in for the Mintegral SDK (com.mintegral.msdk): the template load listener type, empty here.
package com.mintegral.msdk.videocommon.d;

public interface c_2 {
}
