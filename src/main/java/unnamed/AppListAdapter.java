/*
 * Shows a list of AppInfo entries as rows, each with the app's name and its icon loaded from the
 * icon string. Tapping a row opens that entry's link with a view intent. setApps swaps the
 * contents in place and redraws every row. The adapter keeps the list it was given rather than a
 * copy, so it and the caller share one list.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import electron.media.pro.singkaraoke.recordsingkaraoke.R;

import java.util.ArrayList;

public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.AppViewHolder> {
    Context context;
    LayoutInflater inflater;
    ArrayList<AppInfo> apps = new ArrayList<AppInfo>();
    View itemView;
    boolean loadIcons;

    /**
     * Stores the caller's list itself, not a copy, so later changes made through setApps also show
     * up in the list passed here.
     */
    public AppListAdapter(Context context, ArrayList<AppInfo> applist, boolean loadIcons) {
        this.context = context;
        this.apps = applist;
        inflater = LayoutInflater.from(context);
        this.loadIcons = loadIcons;
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        itemView = inflater.inflate(R.layout.app_list_item, parent, false);
        return new AppViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        holder.nameView.setText(apps.get(position).getName());
        // Glide shows the launcher icon until the image at the icon string has loaded, and for as
        // long as it fails to load.
        Glide.with(context).load(apps.get(position).getIcon()).placeholder(R.mipmap.ic_launcher).into(holder.iconView);
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    class AppViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        ImageView iconView;
        LinearLayout rowLayout;

        public AppViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.txtName);
            iconView = (ImageView) itemView.findViewById(R.id.ivApp);
            rowLayout = (LinearLayout) itemView.findViewById(R.id.llAppItem);
            // The listener is attached once per holder and reads the holder's current adapter
            // position on each tap, so it stays correct when the holder is reused for other rows.
            rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row that is being removed, or whose data is changing, has no position.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    try {
                        // The link string is parsed as a URI for an ACTION_VIEW intent; when no
                        // activity can handle it, startActivity throws and the catch shows a long
                        // toast instead.
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apps.get(getAdapterPosition()).getLink())));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(context, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }

    public void setApps(ArrayList<AppInfo> appList) {
        // Copied first, since appList may be the very list that the adapter holds.
        ArrayList<AppInfo> newApps = new ArrayList<AppInfo>(appList);
        apps.clear();
        apps.addAll(newApps);
        // notifyDataSetChanged rebinds every visible row, because no finer change events are sent.
        notifyDataSetChanged();
    }
}
