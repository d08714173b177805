/*
 * Shows a four-item image grid with an ad banner below it. onViewCreated fills the grid from the
 * parallel menuimages and menutexts arrays. On a tap, it turns the tapped item's text into a
 * menuurls constant with valueOf and switches on that constant to choose which activity to start.
 * It then finds bannerContainer, builds the banner in initBanner and starts loading it.
 * onDestroyView destroys that same banner, so it depends on onViewCreated having run first.
 */
package com.ixratix.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.SimpleAdapter;

import com.ixratix.R;
import com.ixratix.fengshui.BaZhaiYouNianActivity;
import com.ixratix.fengshui.JinSuoXiangJieActivity;
import com.ixratix.fengshui.XiaLuoPanActivity;
import com.ixratix.fengshui.XuanKongPaiPanActivity;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class LuanTouFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Read by index alongside menutexts, and only indices 0 to 3 are placed in the grid.
     */
    private int[] menuimages = {R.drawable.ltlong, R.drawable.ltxue, R.drawable.ltsha, R.drawable.ltshui, R.drawable.opengps};
    private String[] menutexts = {"龙法", "穴法", "砂法", "水法"};
    private WebView mWebViewHome;
    private ProgressBar pbProgress;
    private String errorHtml;
    BannerView bv;
    ViewGroup bannerContainer;
    private String mParam1;
    private String mParam2;
    private OnFragmentInteractionListener mListener;

    /**
     * The constants are spelled exactly like menutexts so that menuurls.valueOf can map a tapped
     * item's text to a case. A text with no matching constant would make valueOf throw
     * IllegalArgumentException.
     */
    private enum menuurls {龙法, 穴法, 砂法, 水法}

    public LuanTouFragment() {
        // Required empty public constructor
    }


    public static LuanTouFragment newInstance(String param1, String param2) {
        LuanTouFragment fragment = new LuanTouFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_luan_tou, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GridView gridview = (GridView) view.findViewById(R.id.fengshuigv);
        List<HashMap<String, Object>> lstImageItem = new ArrayList<HashMap<String, Object>>();
        // The bound 4 equals the length of menutexts, and a larger bound would index past its end.
        for (int i = 0; i < 4; i++) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("MenuItemImage", menuimages[i]);
            map.put("MenuItemText", menutexts[i]);
            lstImageItem.add(map);
        }
        // Each from key is bound to the view at the same position in the to array: the image
        // resource id goes to R.id.MenuItemImage and the label goes to R.id.MenuItemText.
        SimpleAdapter saImageItems = new SimpleAdapter(getActivity(),
                lstImageItem,
                R.layout.menuitem,
                new String[]{"MenuItemImage", "MenuItemText"},
                new int[]{R.id.MenuItemImage, R.id.MenuItemText});

        gridview.setAdapter(saImageItems);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is the HashMap added to lstImageItem at that position, so its text
                // drives the switch. For example, position 1 holds "穴法" and starts
                // XuanKongPaiPanActivity.
                HashMap<String, Object> item = (HashMap<String, Object>) parent.getItemAtPosition(position);
                Intent intent = new Intent();
                switch (menuurls.valueOf((String) item.get("MenuItemText"))) {
                    case 龙法:
                        intent.setClass(getActivity(), XiaLuoPanActivity.class);
                        startActivity(intent);
                        break;
                    case 穴法:
                        intent.setClass(getActivity(), XuanKongPaiPanActivity.class);
                        startActivity(intent);
                        break;
                    case 砂法:
                        intent.setClass(getActivity(), BaZhaiYouNianActivity.class);
                        startActivity(intent);
                        break;
                    case 水法:
                        intent.setClass(getActivity(), JinSuoXiangJieActivity.class);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
        bannerContainer = (ViewGroup) view.findViewById(R.id.bannerContainer);
        // initBanner must run before loadAD because it is what creates bv. bannerContainer must be
        // looked up first because initBanner adds the banner to it.
        initBanner();
        bv.loadAD();
    }

    private void initBanner() {
        // Creates the banner, sets its refresh and listener, and adds it to the container. The
        // listener only writes to logcat under the tag AD_DEMO: the error code and message when no
        // ad is available, and a fixed line when one arrives.
        this.bv = new BannerView(getActivity(), ADSize.BANNER, "YOUR_APP_ID", "YOUR_BANNER_POS_ID");
        bv.setRefresh(30);
        bv.setADListener(new AbstractBannerADListener() {
            @Override
            public void onNoAD(AdError adError) {
                Log.i(
                        "AD_DEMO",
                        String.format("Banner onNoAD，eCode = %d, eMsg = %s",
                                adError.getErrorCode(),
                                adError.getErrorMsg()));
            }

            @Override
            public void onADReceiv() {
                Log.i("AD_DEMO", "ONBannerReceive");
            }
        });
        bannerContainer.addView(bv);
    }


    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * Releases the banner before the view hierarchy is torn down. bv is only assigned during
     * onViewCreated, so this relies on that call having run for the same view.
     */
    @Override
    public void onDestroyView() {
        bv.destroy();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }


    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
