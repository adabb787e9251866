/*
 * Holds the data-binding object for one appliance row and fills in its variables on each bind.
 */
package com.weldarel.remo.fragments.scanner;

import androidx.recyclerview.widget.RecyclerView;

import com.weldarel.remo.databinding.ViewHolderApplianceBinding;
import com.lanvirel.gdble.GDAppliance;

public class DeviceScanViewHolder extends RecyclerView.ViewHolder { public ViewHolderApplianceBinding binding;
    public DeviceScanViewHolder(
            ViewHolderApplianceBinding itemView
    ) { super(itemView.getRoot());
        this.binding = itemView;
    } public void bind(
    GDAppliance appliance,
    DeviceScanListener clickListener,
    Integer selected,
    Integer index
) { 
    binding.setAppliance(appliance);
        binding.setClickListener(clickListener);
        binding.setSelected(selected);
        binding.setIndex(index);
        // Applies the bindings at once instead of on the next frame, so a recycled row shows the
        // new appliance before it is laid out.
        binding.executePendingBindings();
    }
}
