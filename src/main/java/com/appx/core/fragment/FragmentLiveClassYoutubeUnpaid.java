// SKELETON-C
package com.appx.core.fragment;

public class FragmentLiveClassYoutubeUnpaid extends androidx.fragment.app.Fragment {
}
