package app.ui.roll;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardItemBinding;
import app.ui.editor.TagAdapter;

import com.dorvoza.dicegainz.R;

import kotlin.Unit;

/**
 * Shows the roll cards, each with its filter dropdown and last result, followed by the separator
 * row whose button adds a card. Every action is handed to the listener.
 */
public final class RollAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public static final int CARD = 0;
    public static final int SEPARATOR = 1;

    public final RollCardListener listener;
    /** Shared by every card's dropdown; replaced by TierTagsObserver when the tags change. */
    public TagAdapter tagAdapter;

    public RollAdapter(RollCardListener listener, Resources resources) {
        super(new RollCardDiffCallback());
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position) instanceof ListItem.SeparatorItem ? SEPARATOR : CARD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == SEPARATOR) {
            return new Holder(inflater.inflate(R.layout.roll_separator_item, parent, false), null);
        }
        View view = inflater.inflate(R.layout.roll_card_item, parent, false);
        return new Holder(view, new CardItemBinding(ViewCompat.requireViewById(view, R.id.card),
                ViewCompat.requireViewById(view, R.id.delete_button), ViewCompat.requireViewById(view, R.id.dropdown),
                ViewCompat.requireViewById(view, R.id.tier_layout), ViewCompat.requireViewById(view, R.id.label)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListItem item = (ListItem) getItem(position);
        CardItemBinding binding = ((Holder) holder).binding;
        if (binding == null) {
            holder.itemView.findViewById(R.id.add_card_button).setOnClickListener(new AddCardClickListener(this));
            return;
        }
        ListItem.RollCard card = (ListItem.RollCard) item;
        binding.card.setOnClickListener(new RollCardClickListener(this, item));
        binding.deleteButton.setOnClickListener(new DeleteCardClickListener(id -> {
            listener.remove((Integer) id);
            return Unit.INSTANCE;
        }, item));
        binding.dropdown.setAdapter(tagAdapter);
        binding.dropdown.setText(card.filterText, false);
        binding.dropdown.setOnItemClickListener(new FilterItemClickListener((id, text) -> {
            listener.changeFilter((Integer) id, (String) text);
            return Unit.INSTANCE;
        }, item, binding));
        binding.label.setText(card.rollResult);
    }

    /**
     * What the roll screen does for a card: remove it, roll it, change its filter, or add a card.
     */
    public interface RollCardListener {
        void remove(int id);

        void rollCard(int id);

        void changeFilter(int id, String text);

        void add();
    }

    /** A card row holds its binding; the separator row has none. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final CardItemBinding binding;

        public Holder(View view, CardItemBinding binding) {
            super(view);
            this.binding = binding;
        }
    }
}
