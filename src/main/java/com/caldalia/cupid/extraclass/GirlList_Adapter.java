/*
 * Binds a list of Girl profiles to a RecyclerView, one item_girl cell per entry. The holder finds
 * the two text views once per cell, so binding only has to set their text.
 */
package com.caldalia.cupid.extraclass;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.cupid.R;
import com.caldalia.cupid.pojo.appmodel.Girl;
import com.facebook.ads.NativeAdsManager;

import java.util.List;

/**
 * Grid of profiles, one cell each with the name and age. The native ads manager is accepted but
 * not used; the screens load it.
 */
public class GirlList_Adapter extends RecyclerView.Adapter<GirlList_Adapter.Holder> {
    /**
     * The list is kept by reference, not copied. It must be non-null, and after the caller changes
     * it a notify call is needed before the grid shows the change.
     */
    List<Girl> girls;

    public GirlList_Adapter(Context context, List<Girl> girls, NativeAdsManager nativeAdsManager) {
        this.girls = girls;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the cell itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_girl, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.name.setText(girls.get(position).getName());
        // age is a String, so this calls the CharSequence overload of setText, not the resource-id
        // one.
        holder.age.setText(girls.get(position).getAge());
    }

    @Override
    public int getItemCount() {
        return girls.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView name, age;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            age = itemView.findViewById(R.id.age);
        }
    }
}
