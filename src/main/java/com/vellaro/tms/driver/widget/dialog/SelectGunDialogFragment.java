/*
 * Lets the driver pick an oil from a three-column grid and a gun from a child GunChildFragment,
 * then reports both. newInstance puts the settings in the arguments bundle, and onCreate reads
 * them back, using an empty list in place of null. The gun adapter is not created here. A child
 * lifecycle callback takes it from the gun page's view, marks the gun chosen earlier, and keeps it
 * for the confirm button. Confirm scans that adapter for the selected gun, works out the oil name,
 * calls the listener and closes.
 */
package com.vellaro.tms.driver.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.bean.SelectGunBean;
import com.vellaro.tms.driver.modules.refuel.bean.OilStationGoodsDiscountDto;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog of the pay-at-station screen that picks the oil (one of the station's goods) and
 * the pump gun; the gun page is a {@link GunChildFragment}. "确定" gives the listener the oil's
 * position and name and the gun's number (0 and "" while no gun is picked), then closes.
 */
public class SelectGunDialogFragment extends DialogFragment {

    /**
     * The oilType value that marks an LNG station. It fixes the displayed oil name as "LNG", both
     * per item and when there are no goods.
     */
    private static final int OIL_TYPE_LNG = 30;

    private SelectGunDialogFragment_Listener listener;
    private int oilType;
    private List<OilStationGoodsDiscountDto> list;
    /**
     * Index into list of the highlighted oil. It is updated on every grid tap.
     */
    private int selectPosition;
    /**
     * Gun number counted from 1, with 0 meaning no gun. It is only used to mark the gun once the
     * gun page's view exists.
     */
    private int selectGunPosition;
    /**
     * Stays null until the gun page's view is created. While it is null, confirm reports gun 0 and
     * an empty number.
     */
    private BaseQuickAdapter<?, ?> gunAdapter;

    /** Receives the choice made in the dialog. */
    public interface SelectGunDialogFragment_Listener {
        void getDataFrom_DialogFragment(int selectPosition, int selectGunPosition, String oilName, String gunNum);
    }

    /**
     * @param oilType           the station's type (30 is an LNG station)
     * @param list              the station's goods, may be null
     * @param selectPosition    position of the oil chosen so far in list
     * @param selectGunPosition number of the gun chosen so far, 0 for none
     */
    public static SelectGunDialogFragment newInstance(int oilType, ArrayList<OilStationGoodsDiscountDto> list,
                                                      int selectPosition, int selectGunPosition,
                                                      SelectGunDialogFragment_Listener listener) {
        SelectGunDialogFragment fragment = new SelectGunDialogFragment();
        Bundle args = new Bundle();
        args.putInt("oilType", oilType);
        args.putParcelableArrayList("list", list);
        args.putInt("selectPosition", selectPosition);
        args.putInt("selectGunPosition", selectGunPosition);
        fragment.setArguments(args);
        // The listener is kept in a field and not in the bundle, so it is lost when the system
        // recreates the fragment. onCreate then looks for it on the host.
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = requireArguments();
        oilType = args.getInt("oilType");
        // Null when the caller passed a null list.
        List<OilStationGoodsDiscountDto> goods = args.getParcelableArrayList("list");
        // Replacing null with an empty list keeps the grid adapter and the isEmpty check on
        // confirm away from null.
        list = goods == null ? new ArrayList<>() : goods;
        selectPosition = args.getInt("selectPosition");
        selectGunPosition = args.getInt("selectGunPosition");
        // This is only null when the fragment was not built through newInstance with a listener,
        // for example after recreation.
        if (listener == null) {
            // After the system recreates the dialog, the host that implements the listener takes it over.
            if (getParentFragment() instanceof SelectGunDialogFragment_Listener) {
                listener = (SelectGunDialogFragment_Listener) getParentFragment();
            } else if (getActivity() instanceof SelectGunDialogFragment_Listener) {
                listener = (SelectGunDialogFragment_Listener) getActivity();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_select_gun, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView rvOil = view.findViewById(R.id.rv_select_oil);
        rvOil.setLayoutManager(new GridLayoutManager(getContext(), 3));
        BaseQuickAdapter<OilStationGoodsDiscountDto, BaseViewHolder> oilAdapter =
                new BaseQuickAdapter<OilStationGoodsDiscountDto, BaseViewHolder>(R.layout.dialog_rv_item_gun, list) {
                    @Override
                    protected void convert(BaseViewHolder helper, OilStationGoodsDiscountDto item) {
                        // The bounds check comes before get: a selectPosition of 5 with 3 goods
                        // highlights nothing. The match is by identity with the bean at that
                        // index.
                        boolean selected = selectPosition < list.size() && item == list.get(selectPosition);
                        helper.setText(R.id.tv_name, oilName(item));
                        helper.setBackgroundColor(R.id.contentLayout_select,
                                ContextCompat.getColor(mContext, selected ? R.color.main_color : R.color.white));
                        helper.setTextColor(R.id.tv_name,
                                ContextCompat.getColor(mContext, selected ? R.color.white : R.color.black04));
                    }
                };
        oilAdapter.setOnItemClickListener((adapter, v, position) -> {
            selectPosition = position;
            // Redraws every cell so that the old highlight is cleared along with the new one being
            // drawn.
            adapter.notifyDataSetChanged();
        });
        rvOil.setAdapter(oilAdapter);

        // The gun page builds its own list of guns; the chosen one is marked there once its view is up.
        getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v,
                                              @Nullable Bundle state) {
                // Finds the gun list inside the child's view. Its adapter is expected to be a
                // BaseQuickAdapter of SelectGunBean items.
                RecyclerView rvGun = v.findViewById(R.id.rv_child_gun);
                gunAdapter = (BaseQuickAdapter<?, ?>) rvGun.getAdapter();
                // Turns the 1-based number into an index: gun 2 of 4 marks item 1. A value of 0,
                // or 5 with 4 guns, marks nothing.
                if (gunAdapter != null && selectGunPosition > 0 && selectGunPosition <= gunAdapter.getData().size()) {
                    ((SelectGunBean) gunAdapter.getData().get(selectGunPosition - 1)).setSelect(true);
                    gunAdapter.notifyDataSetChanged();
                }
            }
        }, false);
        // Only on first creation. After recreation, the child manager restores the existing gun
        // page itself, so a fresh one does not replace it.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.fl_select_gun, new GunChildFragment()).commit();
        }

        view.findViewById(R.id.tv_select_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_select_confirm).setOnClickListener(v -> {
            // These defaults remain when no gun is flagged or the gun page's view has not been
            // created yet.
            int gunPosition = 0;
            String gunNum = "";
            if (gunAdapter != null) {
                // The loop does not stop at the first match, so if several guns are flagged the
                // last one wins. n + 1 keeps the 1-based count: index 2 is reported as gun 3.
                for (int n = 0; n < gunAdapter.getData().size(); n++) {
                    SelectGunBean gun = (SelectGunBean) gunAdapter.getData().get(n);
                    if (gun.isSelect()) {
                        gunPosition = n + 1;
                        gunNum = gun.getId();
                    }
                }
            }
            // With no goods, the name falls back to "LNG" for an LNG station and to "0#"
            // otherwise. Otherwise it is the display name of the oil at selectPosition.
            String oilName = list.isEmpty() ? (oilType == OIL_TYPE_LNG ? "LNG" : "0#") : oilName(list.get(selectPosition));
            if (listener != null) {
                // If no host provided a listener, confirm only closes the dialog.
                listener.getDataFrom_DialogFragment(selectPosition, gunPosition, oilName, gunNum);
            }
            dismiss();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog's window is shaped in onStart, because by then the dialog exists. getDialog
        // is null when the fragment is not shown as a dialog.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            // A transparent background lets the layout's own background show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** What the pay screen shows for an oil: LNG at an LNG station, otherwise the goods' name. */
    private String oilName(OilStationGoodsDiscountDto item) {
        // At an LNG station every oil is shown as "LNG", whatever the goods are named.
        return oilType == OIL_TYPE_LNG ? "LNG" : item.getOilGoodsName();
    }
}
