/*
 * Shows buttons for appliance, food, market and household goods, and opens a price search screen
 * for whichever one is tapped. onCreate keeps the host activity cast to MainActivity and builds
 * one shared click listener. onCreateView inflates the layout and attaches that listener to every
 * button. On a click, the listener maps the button id to a large category (1 to 4) and a small
 * type id. It looks the small type up in the global type map under the button's label string, with
 * a fixed number as the fallback. It then starts ComparePriceSearchActivity with both ids as int
 * extras.
 */
package com.android.custom.priceinfo.compare;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.android.custom.priceinfo.AppContext;
import com.android.custom.priceinfo.Log;
import com.android.custom.priceinfo.MainActivity;
import com.android.custom.priceinfo.R;
import com.android.custom.priceinfo.util.StringUtils;
import com.android.custom.priceinfo.util.TLog;

public class ComparePriceFragment extends Fragment {

    /**
     * Appliance buttons; a click on any of them sends large type 1 and small types 5 to 9.
     */
    LinearLayout mBtnTV, mBtnFridge, mBtnWasher, mBtnAirConditioner, mBtnElectric;
    /**
     * Food buttons; a click on any of them sends large type 2 and small types 10 to 13.
     */
    LinearLayout mBtnFish, mBtnEgg, mBtnVegetables, mBtnRice;
    /**
     * Market staple buttons; a click on any of them sends large type 3 and small types 14 to 25.
     */
    LinearLayout mBtnMarketRice, mBtnMarketWheat, mBtnMarketNoodle, mBtnMarketZaliang, mBtnMarketOil,
            mBtnMarketPig, mBtnMarketEgg, mBtnMarketSugar, mBtnMarketTiaoweipin, mBtnMarketMilk, mBtnMarketAlcohol, mBtnMarketFruit;
    /**
     * Household goods buttons; a click on any of them sends large type 4 and small types 26 to 30.
     */
    LinearLayout mBtnMarketToothpaste, mBtnMarketShampoo, mBtnMarketSoap, mBtnMarketpaper, mBtnMarketQuwen;

    LinearLayout mTopHeadBg;
    /**
     * Set in onCreate; the cast there means this fragment can only be hosted by MainActivity, or a
     * ClassCastException is thrown.
     */
    MainActivity mContext;
    public static final String TAG = ComparePriceFragment.class.getSimpleName();

    /**
     * One instance serves every button; the clicked view's id is what tells the buttons apart.
     */
    CustomOnClickListener mCustomOnClickListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("ComparePriceFragment - onCreate");
        // The fragment is already attached when onCreate runs, so getActivity() returns the host
        // here.
        mContext = (MainActivity) getActivity();
        // Built before onCreateView runs, so the listener is non-null when the buttons receive it.
        mCustomOnClickListener = new CustomOnClickListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null root the inflater returns the layout's own root view, which must be a
        // RelativeLayout for this cast to succeed.
        RelativeLayout vLayout = (RelativeLayout) inflater.inflate(R.layout.fragment_compare_price, null);
        // Each lookup below expects its id to exist in fragment_compare_price. A missing id
        // returns null, and the setOnClickListener call that follows then throws.
        mBtnTV = (LinearLayout) vLayout.findViewById(R.id.compare_btn_tv);
        mBtnTV.setOnClickListener(mCustomOnClickListener);

        mBtnFridge = (LinearLayout) vLayout.findViewById(R.id.compare_btn_fridge);
        mBtnFridge.setOnClickListener(mCustomOnClickListener);
        mBtnWasher = (LinearLayout) vLayout.findViewById(R.id.compare_btn_washer);
        mBtnWasher.setOnClickListener(mCustomOnClickListener);
        mBtnAirConditioner = (LinearLayout) vLayout.findViewById(R.id.compare_btn_air_conditioner);
        mBtnAirConditioner.setOnClickListener(mCustomOnClickListener);
        mBtnElectric = (LinearLayout) vLayout.findViewById(R.id.compare_btn_electric);
        mBtnElectric.setOnClickListener(mCustomOnClickListener);
        mBtnFish = (LinearLayout) vLayout.findViewById(R.id.food_btn_fish);
        mBtnFish.setOnClickListener(mCustomOnClickListener);
        mBtnEgg = (LinearLayout) vLayout.findViewById(R.id.food_btn_egg);
        mBtnEgg.setOnClickListener(mCustomOnClickListener);
        mBtnVegetables = (LinearLayout) vLayout.findViewById(R.id.food_btn_vegetables);
        mBtnVegetables.setOnClickListener(mCustomOnClickListener);
        mBtnRice = (LinearLayout) vLayout.findViewById(R.id.food_btn_rice);
        mBtnRice.setOnClickListener(mCustomOnClickListener);
        // The market staple buttons from here down to the fruit button all fall under large type 3
        // in the listener.
        mBtnMarketRice = (LinearLayout) vLayout.findViewById(R.id.market_btn_rice);
        mBtnMarketRice.setOnClickListener(mCustomOnClickListener);
        mBtnMarketWheat = (LinearLayout) vLayout.findViewById(R.id.market_btn_wheat);
        mBtnMarketWheat.setOnClickListener(mCustomOnClickListener);
        mBtnMarketNoodle = (LinearLayout) vLayout.findViewById(R.id.market_btn_noodle);
        mBtnMarketNoodle.setOnClickListener(mCustomOnClickListener);
        mBtnMarketZaliang = (LinearLayout) vLayout.findViewById(R.id.market_btn_zaliang);
        mBtnMarketZaliang.setOnClickListener(mCustomOnClickListener);
        mBtnMarketOil = (LinearLayout) vLayout.findViewById(R.id.market_btn_oil);
        mBtnMarketOil.setOnClickListener(mCustomOnClickListener);
        mBtnMarketPig = (LinearLayout) vLayout.findViewById(R.id.market_btn_pig);
        mBtnMarketPig.setOnClickListener(mCustomOnClickListener);
        mBtnMarketEgg = (LinearLayout) vLayout.findViewById(R.id.market_btn_egg);
        mBtnMarketEgg.setOnClickListener(mCustomOnClickListener);
        mBtnMarketSugar = (LinearLayout) vLayout.findViewById(R.id.market_btn_sugar);
        mBtnMarketSugar.setOnClickListener(mCustomOnClickListener);
        mBtnMarketTiaoweipin = (LinearLayout) vLayout.findViewById(R.id.market_btn_tiaoweipin);
        mBtnMarketTiaoweipin.setOnClickListener(mCustomOnClickListener);
        mBtnMarketMilk = (LinearLayout) vLayout.findViewById(R.id.market_btn_milk);
        mBtnMarketMilk.setOnClickListener(mCustomOnClickListener);
        mBtnMarketAlcohol = (LinearLayout) vLayout.findViewById(R.id.market_btn_alcohol);
        mBtnMarketAlcohol.setOnClickListener(mCustomOnClickListener);
        mBtnMarketFruit = (LinearLayout) vLayout.findViewById(R.id.market_btn_fruit);
        mBtnMarketFruit.setOnClickListener(mCustomOnClickListener);

        // These five buttons fall under large type 4 in the listener.
        mBtnMarketToothpaste = (LinearLayout) vLayout.findViewById(R.id.market_btn_toothpaste);
        mBtnMarketToothpaste.setOnClickListener(mCustomOnClickListener);
        mBtnMarketShampoo = (LinearLayout) vLayout.findViewById(R.id.market_btn_shampoo);
        mBtnMarketShampoo.setOnClickListener(mCustomOnClickListener);
        mBtnMarketSoap = (LinearLayout) vLayout.findViewById(R.id.market_btn_soap);
        mBtnMarketSoap.setOnClickListener(mCustomOnClickListener);
        mBtnMarketpaper = (LinearLayout) vLayout.findViewById(R.id.market_btn_paper);
        mBtnMarketpaper.setOnClickListener(mCustomOnClickListener);
        mBtnMarketQuwen = (LinearLayout) vLayout.findViewById(R.id.market_btn_quwen);
        mBtnMarketQuwen.setOnClickListener(mCustomOnClickListener);

        // The returned view becomes the fragment's root and is handed to onViewCreated.
        return vLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTopHeadBg = (LinearLayout) view.findViewById(R.id.top_head_bg);
    }

    /**
     * An inner, non-static class, so onClick can call the fragment's getString, getActivity and
     * startActivity.
     */
    public class CustomOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // These starting values equal the TV button's pair. An id that matches no case
            // therefore still opens the search, with large type 1 and small type 5.
            int large_TypeId = 1;
            int smallTypeId = 5;
            // Server-side type id looked up by the button's label; the fixed id is the fallback
            String typeIdStr;

            // Each case picks a large type by button group and a fallback small type numbered 5 to
            // 30 in button order. That fallback is used when the map has no entry for the button's
            // label. It is also passed to StringUtils.toInt as its default.
            switch (v.getId()) {
            case R.id.compare_btn_tv:
                large_TypeId = 1;
                // The key is the label text from string resources, so the map must be keyed by the
                // same text; a label with no entry leaves the small type at its fallback.
                typeIdStr = AppContext.gTypeMap.get(getString(R.string.appliance_btn_tv));
                // If the map holds "42" for this label, toInt is called with ("42", 5); if the
                // label is absent, typeIdStr is null and the small type is 5 without any parsing.
                smallTypeId = typeIdStr != null ? StringUtils.toInt(typeIdStr, 5) : 5;
                break;
            case R.id.compare_btn_fridge:
                large_TypeId = 1;
                typeIdStr = AppContext.gTypeMap.get(getString(R.string.appliance_btn_fridge));
                smallTypeId = typeIdStr != null ? StringUtils.toInt(typeIdStr, 6) : 6;
                break;
            case R.id.compare_btn_washer:
                large_TypeId = 1;
                typeIdStr = AppContext.gTypeMap.get(getString(R.string.appliance_btn_washer));
                smallTypeId = typeIdStr != null ? StringUtils.toInt(typeIdStr, 7) : 7;
                break;
            case R.id.compare_btn_air_conditioner:
                large_TypeId = 1;
                typeIdStr = AppContext.gTypeMap.get(getString(R.string.appliance_btn_air_conditioner));
                smallTypeId = typeIdStr != null ? StringUtils.toInt(typeIdStr, 8) : 8;
                break;
            case R.id.compare_btn_electric:
                large_TypeId = 1;
                typeIdStr = AppContext.gTypeMap.get(getString(R.string.appliance_btn_electric));
                smallTypeId = typeIdStr != null ? StringUtils.toInt(typeIdStr, 9) : 9;
                break;
            // Food group: large type 2, with fallbacks 10 (fish) to 13 (rice).
            case R.id.food_btn_fish:
                large_TypeId = 2;
                typeIdStr = AppContext.gTypeMap.get(getString(R.string.food_btn_fish));
                smallTypeId = typeIdStr != null ? StringUtils.toInt(typeIdStr, 10) : 10;
                break;
            case R.id.food_btn_egg:
                large_TypeId = 2;
                typeIdStr = AppContext.gTypeMap.get(getString(R.string.food_btn_egg));
                smallTypeId = typeIdStr != null ? StringUtils.toInt(typeIdStr, 11) : 11;
                break;
            case R.id.food_btn_vegetables:
                large_TypeId = 2;
                typeIdStr = AppContext.gTypeMap.get(getString(R.string.food_btn_vegetables));
                smallTypeId = typeIdStr != null ? StringUtils.toInt(typeIdStr, 12) : 12;
                break;
            case R.id.food_btn_rice:
                large_TypeId = 2;
                typeIdStr = AppContext.gTypeMap.get(getString(R.string.food_btn_rice));
                smallTypeId = typeIdStr != null ? StringUtils.toInt(typeIdStr, 13) : 13;
                break;
            // Market staples: large type 3, with fallbacks 14 (rice) to 25 (fruit).
            case R.id.market_btn_rice:
                large_TypeId = 3;
                typeIdStr = AppContext.gTypeMap.get(getString(R.string.market_btn_rice));
                smallTypeId = typeIdStr != null ? StringUtils.toInt(typeIdStr, 14) : 14;
                break;
            case R.id.market_btn_wheat:
                large_TypeId = 3;
                typeIdStr = AppContext.gTypeMap.get(getString(R.string.market_btn_wheat));
                smallTypeId = typeIdStr != null ? StringUtils.toInt(typeIdStr, 15) : 15;
                break;
            case R.id.market_btn_noodle:
                large_TypeId = 3;
                typeIdStr = AppContext.gTypeMap.get(getString(R.string.market_btn_noodle));
                smallTypeId = typeIdStr != null ? StringUtils.toInt(typeIdStr, 16) : 16;
                break;
            case R.id.market_btn_zaliang:
                large_TypeId = 3;
                typeIdStr = AppContext.gTypeMap.get(getString(R.string.market_btn_zaliang));
                smallTypeId = typeIdStr != null ? StringUtils.toInt(typeIdStr, 17) : 17;
                break;
            case R.id.market_btn_oil:
                large_TypeId = 3;
                typeIdStr = AppContext.gTypeMap.get(getString(R.string.market_btn_oil));
                smallTypeId = typeIdStr != null ? StringUtils.toInt(typeIdStr, 18) : 18;
                break;
            case R.id.market_btn_pig:
                large_TypeId = 3;
                typeIdStr = AppContext.gTypeMap.get(getString(R.string.market_btn_pig));
                smallTypeId = typeIdStr != null ? StringUtils.toInt(typeIdStr, 19) : 19;
                break;
            case R.id.market_btn_egg:
                large_TypeId = 3;
                typeIdStr = AppContext.gTypeMap.get(getString(R.string.market_btn_egg));
                smallTypeId = typeIdStr != null ? StringUtils.toInt(typeIdStr, 20) : 20;
                break;
            case R.id.market_btn_sugar:
                large_TypeId = 3;
                typeIdStr = AppContext.gTypeMap.get(getString(R.string.market_btn_sugar));
                smallTypeId = typeIdStr != null ? StringUtils.toInt(typeIdStr, 21) : 21;
                break;
            case R.id.market_btn_tiaoweipin:
                large_TypeId = 3;
                typeIdStr = AppContext.gTypeMap.get(getString(R.string.market_btn_tiaoweipin));
                smallTypeId = typeIdStr != null ? StringUtils.toInt(typeIdStr, 22) : 22;
                break;
            case R.id.market_btn_milk:
                large_TypeId = 3;
                typeIdStr = AppContext.gTypeMap.get(getString(R.string.market_btn_milk));
                smallTypeId = typeIdStr != null ? StringUtils.toInt(typeIdStr, 23) : 23;
                break;
            case R.id.market_btn_alcohol:
                large_TypeId = 3;
                typeIdStr = AppContext.gTypeMap.get(getString(R.string.market_btn_alcohol));
                smallTypeId = typeIdStr != null ? StringUtils.toInt(typeIdStr, 24) : 24;
                break;
            case R.id.market_btn_fruit:
                large_TypeId = 3;
                typeIdStr = AppContext.gTypeMap.get(getString(R.string.market_btn_fruit));
                smallTypeId = typeIdStr != null ? StringUtils.toInt(typeIdStr, 25) : 25;
                break;
            // Household goods: large type 4, with fallbacks 26 (toothpaste) to 30.
            case R.id.market_btn_toothpaste:
                large_TypeId = 4;
                typeIdStr = AppContext.gTypeMap.get(getString(R.string.market_btn_toothpaste));
                smallTypeId = typeIdStr != null ? StringUtils.toInt(typeIdStr, 26) : 26;
                break;
            case R.id.market_btn_shampoo:
                large_TypeId = 4;
                typeIdStr = AppContext.gTypeMap.get(getString(R.string.market_btn_shampoo));
                smallTypeId = typeIdStr != null ? StringUtils.toInt(typeIdStr, 27) : 27;
                break;
            case R.id.market_btn_soap:
                large_TypeId = 4;
                typeIdStr = AppContext.gTypeMap.get(getString(R.string.market_btn_soap));
                smallTypeId = typeIdStr != null ? StringUtils.toInt(typeIdStr, 28) : 28;
                break;
            case R.id.market_btn_paper:
                large_TypeId = 4;
                typeIdStr = AppContext.gTypeMap.get(getString(R.string.market_btn_paper));
                smallTypeId = typeIdStr != null ? StringUtils.toInt(typeIdStr, 29) : 29;
                break;
            case R.id.market_btn_quwen:
                large_TypeId = 4;
                typeIdStr = AppContext.gTypeMap.get(getString(R.string.market_btn_quwen));
                smallTypeId = typeIdStr != null ? StringUtils.toInt(typeIdStr, 30) : 30;
                break;
            // Leaves the starting pair (1, 5) unchanged.
            default:
                break;
            }

            // Logs the pair exactly as it is sent, which helps trace which ids a button produced.
            TLog.log(TAG, "large type=" + large_TypeId + "  small type=" + smallTypeId);

            // An explicit intent to ComparePriceSearchActivity. Both extras go in as ints under
            // MainActivity's key constants, so the search screen must read them with those keys as
            // ints.
            Intent intent = new Intent(getActivity(), ComparePriceSearchActivity.class);
            intent.putExtra(MainActivity.ITEM_LARGE_TYPE, large_TypeId);
            intent.putExtra(MainActivity.ITEM_TYPE, smallTypeId);
            // Started from the fragment, so the new screen is launched with this fragment's host
            // activity as its context.
            startActivity(intent);

        }
    }

}
