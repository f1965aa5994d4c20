/*
 * Lists wallpaper images in a RecyclerView, loading each row's image URL with Glide and hiding
 * that row's progress bar once the image is ready. Tapping a row opens image_viewr with the URL as
 * the "Image" extra. The rows come from the list reference passed to the constructor.
 */
package com.eltario.eltario.wallpaper.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.eltario.eltario.AdsFiles.AdmAds;
import com.eltario.eltario.R;
import com.eltario.eltario.wallpaper.WallActivities.image_viewr;
import com.eltario.eltario.wallpaper.model.ImageModel;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
    /**
     * Each adapter keeps the list that it was built with.
     */
    public List<ImageModel> list;
    Context context;
    AdmAds admob;
    private final String interPlacement = "Interstitial_Android";

    public ImageAdapter(List<ImageModel> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // only so that the walllist layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.walllist, parent, false);

        return new ImageAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Both listener methods return false, so Glide still sets the image into holder.imageView.
        // On failure the progress bar stays visible. A recycled holder gets a new request, and
        // Glide cancels the old request for that ImageView.
        Glide.with(context).load(list.get(position).getImage()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                holder.itemView.setVisibility(View.VISIBLE);
                holder.progressBar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                return false;
            }
        }).into(holder.imageView);

        // The position captured at bind time is looked up in list when the row is tapped, so the
        // list must not be reordered without the rows being rebound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // context must be an Activity, since starting an activity from another context
                // needs FLAG_ACTIVITY_NEW_TASK. The "Image" key must match what image_viewr reads.
                Intent intent = new Intent(context, image_viewr.class);
                intent.putExtra("Image", list.get(position).getImage());
                context.startActivity(intent);

            }
        });


    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size, so code that changes the list must notify
        // the adapter.
        return list.size();
    }

    /**
     * Finds the image view and progress bar once per inflated row, and onBindViewHolder reuses
     * them for each item bound to it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        ProgressBar progressBar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.wallpaper);
            progressBar = itemView.findViewById(R.id.progress);
        }
    }


}
