/*
 * Keeps its own copy of the current words and shows each word's solution as a plain text row.
 * submit replaces the whole list and redraws every row; there is one view type and no diffing.
 */
package core;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velviro.helper.vierbilder1wort.domain.VierBilder1WortWord;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the solutions of the found words, one per row.
 */
public final class WordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<VierBilder1WortWord> words = new ArrayList<>();

    public void submit(List<VierBilder1WortWord> newWords) {
        words.clear();
        words.addAll(newWords);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setTextSize(20);
        // 12dp in pixels: at density 2.0 this is 24 px on the sides and 12 px on the top and
        // bottom.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(words.get(position).getSolution());
    }

    @Override
    public int getItemCount() {
        return words.size();
    }
}
