// Stand-in for the TopOn SDK (com.anythink): the ad info passed to callbacks, empty here.
package com.anythink.core.api;

public class ATAdInfo {
}
