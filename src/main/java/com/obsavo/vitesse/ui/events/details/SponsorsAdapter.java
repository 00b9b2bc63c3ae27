/*
 * Shows sponsor logos from a list of image URL strings, one data-bound image row per URL.
 * setSponsorsUrls replaces the list, which is held in the field named binding, and redraws all
 * rows. Each holder pushes its URL into the layout's imageUrl variable and applies it at once.
 */
package com.obsavo.vitesse.ui.events.details;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obsavo.vitesse.databinding.ImageUrlBindingBase;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SponsorsAdapter extends RecyclerView.Adapter<SponsorsAdapter.SponsorViewHolder> {
    /**
     * Starts empty, so no rows show until setSponsorsUrls is called.
     */
    private List<String> binding = CollectionsKt.emptyList();

    @Override
    public void onBindViewHolder(SponsorViewHolder sponsorViewHolder, int position) {
        Intrinsics.checkNotNullParameter(sponsorViewHolder, "holder");
        sponsorViewHolder.bindLogo(this.binding.get(position));
    }

    @Override
    public SponsorViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ImageUrlBindingBase itemBinding = ImageUrlBindingBase.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "ItemSponsorBinding.infla\u2026.context), parent, false)");
        return new SponsorViewHolder(itemBinding);
    }

    public final void setSponsorsUrls(List<String> sponsorsUrls) {
        Intrinsics.checkNotNullParameter(sponsorsUrls, "sponsorsUrls");
        // Keeps the caller's list itself; later changes to it are not signalled unless this method
        // is called again.
        this.binding = sponsorsUrls;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.binding.size();
    }

    public final class SponsorViewHolder extends RecyclerView.ViewHolder {
        private final ImageUrlBindingBase binding;

        public SponsorViewHolder(ImageUrlBindingBase imageUrlBindingBase) {
            super(imageUrlBindingBase.getRoot());
            Intrinsics.checkNotNullParameter(imageUrlBindingBase, "binding");
            this.binding = imageUrlBindingBase;
        }

        public final void bindLogo(String logoUrl) {
            Intrinsics.checkNotNullParameter(logoUrl, "logoUrl");
            this.binding.setImageUrl(logoUrl);
            // Applies the new URL before the row is drawn instead of on the next frame, so a
            // recycled row is rebound right away.
            this.binding.executePendingBindings();
        }
    }
}
