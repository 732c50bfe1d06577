package app.ui.lifts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextPairBinding;

import com.dorvoza.dicegainz.R;
import com.dorvoza.dicegainz.database.Lift;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A List Adapter class which populates the shown lift list using data from the
 * application state.
 */
public final class LiftAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public final LiftClickHandler clickHandler;

    /**
     * Lift rows are diffed with LiftDiffCallback.
     */
    public LiftAdapter(LiftClickHandler onClickListener) {
        super(new LiftDiffCallback());
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.clickHandler = onClickListener;
    }

    /**
     * Binds the data object for a given position to the view in a list
     *
     * @param holder Zombie view that is recovered, or an uninitialized view
     * @param position position of the view in the list
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LiftViewHolder viewHolder = (LiftViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Lift lift = (Lift) getItem(position);
        // Clicking the row passes its lift to the click handler
        viewHolder.itemView.setOnClickListener(new LiftClickListener(this, lift));
        // Only the lift name is shown; the tier is not displayed.
        viewHolder.binding.secondText.setText(lift.name);
    }

    /**
     * Creates a new ViewHolder with the text pair binding
     *
     * @param parent ViewGroup in which the view will be added
     * @param viewType the type id of this View
     * @return The ViewHolder with the new view
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_lift, parent, false);
        // The layout root must be a TextView; the cast below fails otherwise.
        Objects.requireNonNull(view, "rootView");
        TextView textView = (TextView) view;
        // The one TextView serves as both first and second text, so the row has a single line.
        TextPairBinding binding = new TextPairBinding(textView, textView);
        return new LiftViewHolder(binding, null);
    }

    /**
     * Holds the function that is called when a lift in the list is clicked
     *
     * @param clickListener the function that will be called when a lift in the list is clicked
     */
    public static final class LiftClickHandler {
        public final Function1<Lift, Unit> clickListener;

        public LiftClickHandler(Function1<? super Lift, Unit> clickListener) {
            Intrinsics.checkNotNullParameter(clickListener, "clickListener");
            this.clickListener = (Function1<Lift, Unit>) clickListener;
        }
    }

    /**
     * Keeps the binding so binding a row can reach its TextView. This is the same view that is
     * passed up as the item view.
     */
    public static final class LiftViewHolder extends RecyclerView.ViewHolder {
        public final TextPairBinding binding;

        public LiftViewHolder(TextPairBinding binding, DefaultConstructorMarker marker) {
            super(binding.firstText);
            this.binding = binding;
        }
    }
}
