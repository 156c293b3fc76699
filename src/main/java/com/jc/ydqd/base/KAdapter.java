/*
 * RecyclerView adapter that mixes ordinary rows with fixed items such as a header, a footer and
 * inserted items. Fixed items sit in a map keyed by view types at or above ruleType: the header at
 * ruleType, the footer at ruleType + 1, inserted items above that. Each fixed item keeps its
 * adapter slot in positionFlag. getItemViewType and onBindViewHolder turn an adapter position into
 * a data index by subtracting the fixed items placed before it. Subclasses supply the row count,
 * data, row types and item views.
 */
package com.jc.ydqd.base;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public abstract class KAdapter<T> extends RecyclerView.Adapter<KHolder> {
    //定义一个规则type，动态判断的type必须要小于这个数，否则无法分辨头佈局
    private final int ruleType = 100000;

    //创建item的方法
    public abstract KItem createKItem(ViewGroup parent, int viewType);

    //获取ViewHolder中data的方法
    public abstract T getData(int position);

    @Override
    public int getItemCount() {
        //如果有头佈局则需要加入到总数中
        int count = getKItemCount() + map.size();
        // The footer follows the rows as they grow, so it always takes the last slot.
        if (map.containsKey(ruleType + 1)) map.get(ruleType + 1).positionFlag = count - 1;
        return count;
    }

    /**
     * @param position 在总View中的position
     */
    @Override
    public void onBindViewHolder(KHolder holder, int position) {
        int ktype = getKItemType(position);
        //记录KItem的type出现的位置
        if (!typePosition.containsKey(ktype)) {
            typePosition.put(ktype, -1);
        }
        int kposition = typePosition.get(getKItemType(position)) + 1;
        typePosition.put(ktype, kposition);
        //如果holder已经被设置了值，更新值，否则将值放入kItem，因为ViewHolder中要新定义一个KItem的class，原有的无法记录item的位置
        if (holder.kItem.positionFlag == -1) {
            Set<Integer> set = map.keySet();
            Iterator<Integer> it = set.iterator();
            int kItemPosition = position;
            while (it.hasNext()) {
                //map中的key是holder的type
                Integer key = it.next();
                //如果位置超过头布局，则需要减去头布局的数量，这样可以让头佈局的位置靠前
                if (position > map.get(key).positionFlag) {
                    kItemPosition--;
                }
            }
            holder.kItem.data = getData(kItemPosition);
            //不管是否是头布局都正常调用绑定不冲突
            holder.kItem.bindItem(holder, kItemPosition, position, kposition);
        } else {
            // For a fixed item, the adapter position is used unchanged as both data index and
            // position.
            holder.kItem.data = getData(position);
            holder.kItem.bindItem(holder, position, position, kposition);//如果是未知高度的一个ViewHolder会走这个方法不需要判断头佈局
        }
    }


    @Override
    public KHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        KItem kItem = null;
        // Every holder of a fixed type shares the one KItem from the map; ordinary rows get
        // whatever createKItem returns for each holder.
        if (viewType >= ruleType) {//kItem不会传递小于ruleType的值，如果大于ruleType就是头佈局的标记
            //判断类型，如果type等于头佈局的type就是头佈局
            kItem = map.get(viewType);
        } else {
            //普通布局
            kItem = createKItem(parent, viewType);
        }
        KHolder holder = new KHolder(kItem.creatItemView(parent, viewType));
        holder.kItem = kItem;
        holder.itemView.setOnClickListener(holder.kItem.getItemClick());
        return holder;
    }


    private HashMap<Integer, KItem> map = new HashMap<>();

    /**
     * 记录KItemPosition，需要重新刷新
     */
    private HashMap<Integer, Integer> typePosition = new HashMap<>();

    @Override
    public int getItemViewType(int position) {
        //如果在头佈局存在，且位置为当前，返回头布局的type
        Set<Integer> set = map.keySet();
        Iterator<Integer> it = set.iterator();
        int kItemPosition = position;
        while (it.hasNext()) {
            //map中的key是holder的type
            Integer type = it.next();
            // HashMap order is arbitrary, but a match returns at once, and the decrement count
            // matters only when no fixed item sits at this position.
            if (map.get(type).positionFlag == position) {
                //遍历此方法后只剩真正的KItem，此类可以被复用ViewHolder
                return type;
            }
            // Rows after a fixed item are counted without it, as onBindViewHolder counts them.
            if (position > map.get(type).positionFlag) {
                kItemPosition--;
            }
        }
        // Ordinary row types must stay below ruleType, or they would clash with fixed-item types.
        int ktype = getKItemType(kItemPosition);
        if (ktype >= ruleType) {
            throw new KAdapterItemTypeException(ruleType);
        } else {
            // Called only for its side effect, so an exception from the subclass surfaces while
            // the type is being resolved.
            getData(kItemPosition);//调用通知抛出异常
            return ktype;//返回真正KItem的type值
        }
    }


    /**
     * 给KItem设置一个type，这样ViewHolder可以复用
     */
    protected int getKItemType(int position) {
        // By default every ordinary row uses type 0. Overrides must return values below ruleType.
        return (0);
    }

    public abstract int getKItemCount();

    /**
     * The header takes slot 0 and pushes an existing footer down by one.
     */
    public void addHead(KItem kItem) {
        foot_plus_one();
        kItem.positionFlag = 0;
        map.put(ruleType, kItem);
    }

    /**
     * The footer takes the current item count as its slot: 10 rows plus a header place it at 11.
     * getItemCount moves it on as rows are added.
     */
    public void addFoot(KItem kItem) {
        kItem.positionFlag = getItemCount();
        map.put(ruleType + 1, kItem);
    }

    private void foot_plus_one() {
        Set<Integer> set = map.keySet();
        if (set.contains(ruleType + 1)) {
            map.get(ruleType + 1).positionFlag += 1;
        }
    }

    /**
     * 在KItem的位置上添加KItem，position代表KItem的位置
     */
    public void insertKItem(int position, KItem kItem) {
        // Positions beyond the row count plus one are ignored.
        if (position > getKItemCount() + 1) {
            return;
        }
        foot_plus_one();
        Set<Integer> set = map.keySet();
        // New type key = map size + ruleType + 2, minus one each for a header and a footer already
        // present. With only a header, size 1 gives ruleType + 2; the next insertion gives
        // ruleType + 3.
        int type = set.size() + ruleType + 2;
        if (set.contains(ruleType)) {
            // Shifting by one places the inserted item after the header.
            position = position + 1;
            type -= 1;
        }
        if (set.contains(ruleType + 1)) {
            type -= 1;
        }
        map.put(type, kItem);
        kItem.positionFlag = position;
    }
}
