package app.ui.roll;

import b.q.b.q;

public final class RollCardDiffCallback extends q.d_2 {
    @Override
    public boolean a(Object obj, Object obj2) {
        ListItem oldItem = (ListItem) obj;
        ListItem newItem = (ListItem) obj2;
        d.j.b.i.e(oldItem, "oldItem");
        d.j.b.i.e(newItem, "newItem");
        return d.j.b.i.a(oldItem, newItem);
    }

    @Override
    public boolean b(Object obj, Object obj2) {
        ListItem oldItem = (ListItem) obj;
        ListItem newItem = (ListItem) obj2;
        d.j.b.i.e(oldItem, "oldItem");
        d.j.b.i.e(newItem, "newItem");
        return oldItem.getId() == newItem.getId();
    }
}
