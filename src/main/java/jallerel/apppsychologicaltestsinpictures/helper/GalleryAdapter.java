/*
 * Binds a list of tests to RecyclerView rows, each showing the test's image, loaded through Glide
 * from its link, and its name. A tap on a row goes from that ViewHolder's click handler to the
 * OnItemListener given to the adapter, which receives the tapped row's adapter position. Update
 * swaps in a new list and redraws every row.
 */
package jallerel.apppsychologicaltestsinpictures.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import jallerel.apppsychologicaltestsinpictures.R;

import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {
    Context mContext;
    List<ModelPsychologTest> modelPsychologTests;
    private OnItemListener mOnItemListener;


    /**
     * Keeps the given list itself, not a copy; getItemCount and binding read it directly.
     */
    public GalleryAdapter(Context context, List<ModelPsychologTest> modelPsychologTests,OnItemListener onItemListener) {
        this.mContext = context;
        this.modelPsychologTests = modelPsychologTests;
        mOnItemListener = onItemListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_psycholog_test, parent, false);
        return new GalleryAdapter.ViewHolder(view, mOnItemListener);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView imageViewBgr;
        public TextView text;
        OnItemListener onItemListener;
        public ViewHolder(View itemView, OnItemListener mOnItemListener) {
            super(itemView);
            text = itemView.findViewById(R.id.textViewName);
            imageViewBgr = itemView.findViewById(R.id.imageViewTest);
            this.onItemListener = mOnItemListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the data is changing;
            // the value is passed on unchanged.
            onItemListener.onItemClick(getAdapterPosition());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Any exception from the image load is swallowed, so the name below is still set.
        try {
            Glide.with(this.mContext)
                    .load(modelPsychologTests.get(position).getLinkImage())
                    .into(holder.imageViewBgr);
        }catch (Exception ignored){}
        holder.text.setText(modelPsychologTests.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return modelPsychologTests.size();
    }

    /**
     * notifyDataSetChanged rebinds all rows, since no finer change information is known here.
     */
    public void Update(List<ModelPsychologTest> sets) {
        this.modelPsychologTests = sets;
        this.notifyDataSetChanged();
    }
//********************************************************* onClick
    public interface OnItemListener{
        void onItemClick(int position);
    }
}
