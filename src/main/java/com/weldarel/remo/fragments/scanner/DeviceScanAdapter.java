/*
 * Feeds a list of scanned GDAppliance entries into a RecyclerView and tracks which one is
 * selected. A parallel list of 0/1 flags, held in a MutableLiveData, is rebuilt all zero whenever
 * the appliance list is replaced. Each row is bound with its appliance, the shared click listener,
 * its flag and its position. Callers must call notifyDataSetChanged after changing the list or the
 * selection, since neither method does.
 */
package com.weldarel.remo.fragments.scanner;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.weldarel.remo.R;
import com.weldarel.remo.databinding.ViewHolderApplianceBinding;
import com.lanvirel.gdble.GDAppliance;

import java.util.ArrayList;
import java.util.List;

public class DeviceScanAdapter extends RecyclerView.Adapter<DeviceScanViewHolder> {
    /**
     * One Integer per appliance position, 1 for the selected row and 0 otherwise;
     * setSelectedAppliance changes this list object in place without calling setValue.
     */
    private final MutableLiveData<List<Integer>> selectionStates = new MutableLiveData<>();
    private final DeviceScanListener listener;
    private List<GDAppliance> applianceList;

    public void setApplianceList(List<GDAppliance> applianceList) {
        this.applianceList = applianceList;
        List<Integer> tempList = new ArrayList<>();
        for (int i = 0; i < this.applianceList.size(); ++i) {
            tempList.add(0);
        }
        this.selectionStates.setValue(tempList);
    }

    /**
     * Clears every flag and then sets the given one, so at most one row is selected; position must
     * be within the list size or set throws.
     */
    public void setSelectedAppliance(int position) {
        for (int i = 0; i < selectionStates.getValue().size(); ++i) {
            selectionStates.getValue().set(i, 0);
        }
        selectionStates.getValue().set(position, 1);
    }

    public DeviceScanAdapter(
            List<GDAppliance> applianceList,
            DeviceScanListener listener
    ) {
        this.applianceList = applianceList;
        this.listener = listener;
        List<Integer> tempList = new ArrayList<>();
        for (int i = 0; i < this.applianceList.size(); ++i) {
            tempList.add(0);
        }
        this.selectionStates.setValue(tempList);
    }

    @Override
    public DeviceScanViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewHolderApplianceBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.view_holder_appliance,
                parent,
                false
        );
        return new DeviceScanViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(
            DeviceScanViewHolder holder,
            int position
    ) {
        GDAppliance appliance = applianceList.get(position);
        if (appliance != null) {
            Integer selected = 0;
            // Covers a flag list shorter than the appliance list by treating the row as
            // unselected; null appliances are left unbound.
            if (position < selectionStates.getValue().size()) {
                selected = selectionStates.getValue().get(position);
            }
            holder.bind(appliance, listener, selected, position);
        }
    }

    @Override
    public int getItemCount() {
        return applianceList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.view_holder_appliance;
    }
}
