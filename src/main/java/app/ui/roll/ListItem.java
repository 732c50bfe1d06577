/*
 * Items of the roll list: one shared separator with id -1, and roll cards that carry an id, filter
 * text and roll result. RollCard compares by value over all three fields, and its copy helper
 * builds a changed card. RollCardDiffCallback relies on both, matching items by id and comparing
 * contents with equals.
 */
package app.ui.roll;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ListItem {
    public ListItem() {
    }

    /**
     * Overload taking a marker that is ignored; the subclasses call it with null.
     */
    public ListItem(DefaultConstructorMarker marker) {
        this();
    }

    public abstract int getId();

    public static final class SeparatorItem extends ListItem {

        /**
         * Shared instance. Every separator reports the same id, so the diff callback treats any
         * two separators as the same item.
         */
        public static final SeparatorItem INSTANCE = new SeparatorItem();

        public SeparatorItem() {
            super(null);
        }

        @Override
        public int getId() {
            return -1;
        }
    }

    public static final class RollCard extends ListItem {

        public final int id;

        public final String filterText;

        public final String rollResult;

        /**
         * Both strings must be non-null; a null argument throws from the checks below.
         */
        public RollCard(int id, String filterText, String rollResult) {
            super(null);
            Intrinsics.checkNotNullParameter(filterText, "filterText");
            Intrinsics.checkNotNullParameter(rollResult, "rollResult");
            this.id = id;
            this.filterText = filterText;
            this.rollResult = rollResult;
        }

        // Bits of mask choose which arguments are replaced by this card's current values
        public static RollCard copy(RollCard rollCard, int id, String filterText, String rollResult, int mask) {
            // For example, copy(card, 0, "x", null, 5) keeps the card's id and roll result and
            // sets the filter to "x", because 5 is bits 1 and 4. Mask 0 uses all three arguments
            // as given.
            if ((mask & 1) != 0) {
                id = rollCard.id;
            }
            if ((mask & 2) != 0) {
                filterText = rollCard.filterText;
            }
            if ((mask & 4) != 0) {
                rollResult = rollCard.rollResult;
            }
            // If a string's bit is clear and its argument is null, the constructor's null check
            // throws.
            return new RollCard(id, filterText, rollResult);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RollCard)) {
                return false;
            }
            RollCard rollCard = (RollCard) obj;
            // All three fields must match, so a card whose roll result changed is a different
            // value even though its id is the same.
            if (this.id != rollCard.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.filterText, rollCard.filterText)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rollResult, rollCard.rollResult)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the fields as (id * 31 + filter hash) * 31 + result hash, which keeps it
            // consistent with equals over the same three fields.
            int result = this.id * 31;
            int hashCode = this.filterText.hashCode();
            return this.rollResult.hashCode() + ((result + hashCode) * 31);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("RollCard(id=");
            builder.append(this.id);
            builder.append(", filterText=");
            builder.append(this.filterText);
            builder.append(", rollResult=");
            builder.append(this.rollResult);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public int getId() {
            return this.id;
        }
    }
}
