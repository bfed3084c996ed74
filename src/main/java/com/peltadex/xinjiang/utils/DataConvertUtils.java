/*
 * Groups selected items by their integer type and wraps each group in a FavPointModel that carries
 * that type and the group's list. Groups come out in ascending type order, and items within a
 * group keep their input order. For example, input types [3, 1, 3] give two models, type 1 with
 * [b] and type 3 with [a, c]. An empty input gives an empty list.
 */
package com.peltadex.xinjiang.utils;

import com.peltadex.xinjiang.createPlan.model.FavPointModel;
import com.peltadex.xinjiang.createPlan.model.SelectedFavModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DataConvertUtils {
    //将选择的景点按照所属的列表进行分组
    public static List<FavPointModel> convertData(List<SelectedFavModel> mSelectedList) {
        List<List<SelectedFavModel>> result = new ArrayList<>();
        // The TreeMap keeps keys sorted, which is what orders the resulting groups by ascending
        // type rather than by first appearance.
        Map<Integer, List<SelectedFavModel>> map = new TreeMap<>();
        for (SelectedFavModel selectedFavModel : mSelectedList) {
            //如果type存在
            if (map.containsKey(selectedFavModel.getType())) {
                List<SelectedFavModel> t = map.get(selectedFavModel.getType());
                t.add(selectedFavModel);
                map.put(selectedFavModel.getType(), t);
            } else {
                List<SelectedFavModel> t = new ArrayList<>();
                t.add(selectedFavModel);
                map.put(selectedFavModel.getType(), t);
            }
        }

        for (Map.Entry<Integer, List<SelectedFavModel>> integerListEntry : map.entrySet()) {
            result.add(integerListEntry.getValue());
        }

        System.out.println(result.size());

        List<FavPointModel> dataSet = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            FavPointModel favPointModel = new FavPointModel();
            // Reading element 0 is safe because a list enters the map only when an item is added
            // to it, so no group is ever empty.
            favPointModel.setType(result.get(i).get(0).getType());
            favPointModel.setDataList(result.get(i));
            dataSet.add(favPointModel);
        }

        return dataSet;
    }
}
