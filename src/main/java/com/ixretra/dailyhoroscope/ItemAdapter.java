/*
 * Supplies the twelve sign cells of a grid from a fixed array. A cell layout is inflated only when
 * no recycled view is passed; otherwise the holder stored as the view's tag is reused. Each bound
 * cell tags both its image view and its name view with the SingleItem, so a click handler can read
 * the sign from either one.
 */
package com.ixretra.dailyhoroscope;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Feeds the home grid with the twelve signs. Each cell carries its ViewHolder as tag, and the
 * holder's image and name views carry the cell's SingleItem, as HoroDevActivity.onItemClick reads
 * them.
 */
public class ItemAdapter extends BaseAdapter
{
    /**
     * Array order fixes the positions: 0 is Aquarius and 11 is Capricorn. The tests' SIGNS array
     * and the grid click at position 4 giving Gemini rely on this order.
     */
    private static final SingleItem[] ITEMS = {new SingleItem(R.drawable.aquarius1, "Aquarius"),
            new SingleItem(R.drawable.pisces1, "Pisces"), new SingleItem(R.drawable.aries1, "Aries"),
            new SingleItem(R.drawable.taurus1, "Taurus"), new SingleItem(R.drawable.gemini1, "Gemini"),
            new SingleItem(R.drawable.cancer1, "Cancer"), new SingleItem(R.drawable.leo1, "Leo"),
            new SingleItem(R.drawable.virgo1, "Virgo"), new SingleItem(R.drawable.libra1, "Libra"),
            new SingleItem(R.drawable.scorpio1, "Scorpio"),
            new SingleItem(R.drawable.sagittarius1, "Sagittarius"),
            new SingleItem(R.drawable.capricorn1, "Capricorn")};
    private final Context context;

    ItemAdapter(Context context)
    {
        this.context=context;
    }

    @Override
    public int getCount() {
        return ITEMS.length;
    }

    @Override
    public Object getItem(int position) {
        return ITEMS[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, which stays stable because the array never changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row=convertView;
        ViewHolder holder;
        // A null convertView means there is no row to recycle, so the holder is built from the
        // fresh row once and stored as its tag for later reuse.
        if (row == null) {
            row=LayoutInflater.from(context).inflate(R.layout.single_item, parent, false);
            holder=new ViewHolder(row);
            row.setTag(holder);
        } else {
            holder=(ViewHolder) row.getTag();
        }
        SingleItem item=ITEMS[position];
        holder.signImage.setImageResource(item.imageId);
        holder.nameStarSign.setText(item.name);
        // Tags are set again on every bind, since a recycled row still carries the item of the
        // position it showed before.
        holder.signImage.setTag(item);
        holder.nameStarSign.setTag(item);
        return row;
    }
}
