package app.ui.editor;

import app.dao.Tag;
import app.data.tasks.AppRepository;
import app.data.tasks.UpdateLiftCoroutine;

import com.dorvoza.dicegainz.R;
import com.dorvoza.dicegainz.database.Lift;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

/**
 * Represents the 3 possible states for the Editor screen: Idle, New, or Editing.
 * The editor provides a consistent interface through the superclass
 */
public abstract class EditorState {
    /**
     * Both constructors do nothing; the subclasses all call the one taking a marker and pass null.
     */
    public EditorState(DefaultConstructorMarker marker) {}

    public EditorState() {}

    public abstract List<String> getTags();
    public abstract String getName();
    public abstract int getTier();

    public abstract void save();

    public abstract void setName(String name);
    public abstract void setTier(int tier);

    /**
     * Represents the state in which there is no active lift. The save function does nothing.
     */
    public static final class IdleState extends EditorState {
        /**
         * These fields are static, so every IdleState, including INSTANCE, shares one name, tier
         * and tag list. A setter call on any instance changes them for all.
         */
        public static String name = "";
        public static int tier;
        public static final IdleState INSTANCE = new IdleState();
        /**
         * This is the same mutable list for every IdleState. getTags hands it out directly, so an
         * edit made through one instance shows in all.
         */
        public static List<String> tags = new ArrayList<>();

        public IdleState() {
            super(null);
        }

        @Override
        public List<String> getTags() {
            return tags;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public int getTier() {
            return tier;
        }

        @Override
        public void save() {} // Save does nothing

        @Override
        public void setName(String name) {
            Intrinsics.checkNotNullParameter(name, "<set-?>");
            IdleState.name = name;
        }

        @Override
        public void setTier(int tier) {
            IdleState.tier = tier;
        }
    }

    /**
     * Represents the state in which an existing lift is being edited.
     *
     * @property editorTitleId: string resource id of the title for this state
     */
    public static final class EditingState extends EditorState {
        public final Lift lift;
        public String name;
        public int tier;
        public final List<String> oldTags;
        public List<String> currentTags;

        public final int editorTitleId;

        /**
         * Bits set in defaults select the default values: 0x10 for the current tags,
         * 0x20 for the editor title.
         */
        public EditingState(
                Lift lift,
                String name,
                int tier,
                List oldTags,
                List currentTags,
                int editorTitleId,
                int defaults) {
            super(null);
            List<String> tags;
            // Bit 0x10 makes currentTags a new empty list; without it the given list is kept.
            if ((defaults & 0x10) != 0) {
                tags = new ArrayList<>();
            } else {
                tags = currentTags;
            }
            Intrinsics.checkNotNullParameter(lift, "lift");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(oldTags, "oldTags");
            Intrinsics.checkNotNullParameter(tags, "currentTags");
            // Bit 0x20 replaces the given title id with R.string.editorTitleEdit. For example,
            // defaults 0x30 gives empty current tags and the edit title.
            int titleId = (defaults & 0x20) != 0 ? R.string.editorTitleEdit : editorTitleId;
            this.lift = lift;
            this.name = name;
            this.tier = tier;
            this.oldTags = oldTags;
            this.currentTags = tags;
            this.editorTitleId = titleId;
        }

        /**
         * Compares the old tags list with the current tags list to find which tags must be added and
         * removed from the lift.
         * Adds these tags to or removes them from the database
         * Creates a new Lift object from the data contained in the state and saves it to the database
         */
        @Override
        public void save() {
            // These are the tags the lift had when editing began. Both diffs below test membership
            // against this set.
            Set<String> oldTagSet = CollectionsKt.toSet(this.oldTags);
            Intrinsics.checkNotNullParameter(this.name, "name");
            // The rebuilt lift keeps the edited lift's id but takes the state's current name and
            // tier.
            Lift lift = new Lift(this.name, this.tier, this.lift.id);
            // Tags in the current list but not in the old set are added. For example, old [a, b]
            // and current [b, c] give newTags [c] and deletedTags [a].
            List<Tag> newTags = this.currentTags
                    .stream()
                    .filter(i -> !oldTagSet.contains(i))
                    .map(i -> new Tag(i, this.lift.id))
                    .collect(Collectors.toList());
            // This streams the set, so a tag listed twice in oldTags is deleted once. A tag listed
            // twice in currentTags yields two entries in newTags.
            List<Tag> deletedTags = oldTagSet.stream()
                    .filter(i -> !this.currentTags.contains(i))
                    .map(i -> new Tag(i, this.lift.id))
                    .collect(Collectors.toList());
            Intrinsics.checkNotNullParameter(lift, "lift");
            Intrinsics.checkNotNullParameter(newTags, "newTags");
            Intrinsics.checkNotNullParameter(deletedTags, "deletedTags");
            // save hands the rebuilt lift and both tag diffs to a single UpdateLiftCoroutine.
            AppRepository.INSTANCE.launchTask(Dispatchers.getIO(), new UpdateLiftCoroutine(lift, newTags, deletedTags, null));
        }

        /**
         * Two states are equal only when all six fields match, including both tag lists and the
         * title id. hashCode combines the same fields.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof EditingState)) {
                return false;
            }
            EditingState other = (EditingState) o;
            if (!Intrinsics.areEqual(lift, other.lift)) {
                return false;
            }
            if (!Intrinsics.areEqual(name, other.name)) {
                return false;
            }
            if (tier != other.tier) {
                return false;
            }
            if (!Intrinsics.areEqual(oldTags, other.oldTags)) {
                return false;
            }
            if (!Intrinsics.areEqual(currentTags, other.currentTags)) {
                return false;
            }
            return editorTitleId == other.editorTitleId;
        }

        @Override
        public int hashCode() {
            // This multiply-by-31 chain runs over lift, name, tier, oldTags, currentTags and then
            // editorTitleId. It must cover the same fields as equals.
            int liftHash = lift.hashCode() * 31;
            int tierHash = ((name.hashCode() + liftHash) * 31 + tier) * 31;
            int oldTagsHash = (oldTags.hashCode() + tierHash) * 31;
            return (currentTags.hashCode() + oldTagsHash) * 31 + editorTitleId;
        }

        @Override
        public String toString() {
            return new StringBuilder("Editing(lift=").append(lift).append(", name=").append(name).append(", tier=").append(tier)
                    .append(", oldTags=").append(oldTags).append(", currentTags=").append(currentTags).append(", editorTitleId=")
                    .append(editorTitleId).append(')').toString();
        }

        /**
         * This returns the live list, so callers that edit it change what save later diffs against
         * oldTags.
         */
        @Override
        public List<String> getTags() {
            return this.currentTags;
        }

        @Override
        public String getName() {
            return this.name;
        }

        @Override
        public int getTier() {
            return this.tier;
        }

        @Override
        public void setName(String name) {
            Intrinsics.checkNotNullParameter(name, "<set-?>");
            this.name = name;
        }

        @Override
        public void setTier(int tier) {
            this.tier = tier;
        }
    }

    /**
     * NewState represents a lift editing session in which the new lift has
     * not been saved to the database yet.
     */
    public static final class NewState extends EditorState {
        public String name;
        public int tier;
        public List<String> currentTags;

        public final int editorTitleId;

        /**
         * Bits set in defaults select the default values: 1 for the name, 2 for the tier,
         * 4 for the current tags, 8 for the editor title.
         */
        public NewState(String name, int tier, List currentTags, int editorTitleId, int defaults) {
            super(null);
            String initialName;
            // Bit 1 sets the name to the empty string; without it the given name is kept.
            if ((defaults & 1) != 0) {
                initialName = "";
            } else {
                initialName = name;
            }
            // Bit 2 forces the tier to 0, whatever tier was passed.
            if ((defaults & 2) != 0) {
                tier = 0;
            }
            List<String> tags;
            // Bit 4 gives a new empty tag list; without it the given list is kept.
            if ((defaults & 4) != 0) {
                tags = new ArrayList<>();
            } else {
                tags = currentTags;
            }
            Intrinsics.checkNotNullParameter(initialName, "name");
            Intrinsics.checkNotNullParameter(tags, "currentTags");
            // Bit 8 replaces the given title id with R.string.editorTitleNew.
            int titleId = (defaults & 8) != 0 ? R.string.editorTitleNew : editorTitleId;
            this.name = initialName;
            this.tier = tier;
            this.currentTags = tags;
            this.editorTitleId = titleId;
        }

        /**
         * Adds a new lift to the database
         */
        @Override
        public void save() {
            // The lift and its current tags go to the repository in a single addLift call.
            AppRepository.INSTANCE.addLift(
                    new Lift(this.name, this.tier, 0L, 4),
                    CollectionsKt.toList(this.currentTags));
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NewState)) {
                return false;
            }
            NewState other = (NewState) o;
            if (!Intrinsics.areEqual(name, other.name)) {
                return false;
            }
            if (tier != other.tier) {
                return false;
            }
            if (!Intrinsics.areEqual(currentTags, other.currentTags)) {
                return false;
            }
            return editorTitleId == other.editorTitleId;
        }

        @Override
        public int hashCode() {
            // This uses the same field order as equals: name, tier, currentTags, then
            // editorTitleId.
            int tierHash = (name.hashCode() * 31 + tier) * 31;
            return (currentTags.hashCode() + tierHash) * 31 + editorTitleId;
        }

        @Override
        public String toString() {
            return new StringBuilder("New(name=").append(name).append(", tier=").append(tier).append(", currentTags=").append(currentTags)
                    .append(", editorTitleId=").append(editorTitleId).append(')').toString();
        }

        /**
         * Defaults 15 sets all four bits: empty name, tier 0, empty tag list and the new-lift
         * title. None of the null or zero arguments is kept.
         */
        public NewState() {
            this(null, 0, null, 0, 15);
        }

        @Override
        public List<String> getTags() {
            return this.currentTags;
        }

        @Override
        public String getName() {
            return this.name;
        }

        @Override
        public int getTier() {
            return this.tier;
        }

        @Override
        public void setName(String name) {
            Intrinsics.checkNotNullParameter(name, "<set-?>");
            this.name = name;
        }

        @Override
        public void setTier(int tier) {
            this.tier = tier;
        }
    }
}
