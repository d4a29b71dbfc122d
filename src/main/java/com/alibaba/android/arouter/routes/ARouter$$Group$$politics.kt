/*
 * Fills a caller-supplied map with route descriptors for the activities and fragments of the
 * "politics" group, keyed by path. The single method keeps no state: the caller owns the map, and
 * each call writes the same fourteen keys, replacing any entries already stored under them. Each
 * descriptor pairs a route kind, a destination class, a lowercased copy of the path and the group
 * name. Some descriptors also add a table of parameter names with numeric codes.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.dravator.module_politics.activity.MyPoliticsActivity
import com.dravator.module_politics.activity.NewPoliticActivity
import com.dravator.module_politics.activity.PoliticAddQaActivity
import com.dravator.module_politics.activity.PoliticDetailActivity
import com.dravator.module_politics.activity.PoliticMoreActivity
import com.dravator.module_politics.activity.PoliticsCommonQuestionsActivity
import com.dravator.module_politics.activity.PoliticsQuestionSearchActivity
import com.dravator.module_politics.activity.PoliticsRankListActivity
import com.dravator.module_politics.fragment.MyPoliticsFragment
import com.dravator.module_politics.fragment.NewPoliticFragment
import com.dravator.module_politics.fragment.NewPoliticListFragment
import com.dravator.module_politics.fragment.PoliticFragment
import com.dravator.module_politics.fragment.PoliticMoreFragment
import com.dravator.module_politics.fragment.PoliticSearchFragment

/**
 * Registers the routes of the "politics" group. */
public class `ARouter$$Group$$politics` : IRouteGroup {
  /**
   * Because every put reuses a fixed key, calling this twice leaves the map exactly as one call
   * would.
   */
  public override fun loadInto(map: MutableMap<String, RouteMeta>?) {
    // A null map gives nowhere to register, so the method returns with nothing added and no error.
    if (map == null) {
      return
    }
    // The key keeps the mixed-case path while the descriptor stores it lowercased, so
    // "/politics/MyPoliticsActivity" maps to a descriptor holding "/politics/mypoliticsactivity".
    // Lookups in this map must match the key's case exactly. Every entry ends with -1 and
    // Int.MIN_VALUE.
    map.put("/politics/MyPoliticsActivity", RouteMeta.build(RouteType.ACTIVITY,
        MyPoliticsActivity::class.java, "/politics/mypoliticsactivity", "politics", null, -1,
        Int.MIN_VALUE))

    map.put("/politics/MyPoliticsFragment", RouteMeta.build(RouteType.FRAGMENT,
        MyPoliticsFragment::class.java, "/politics/mypoliticsfragment", "politics", null, -1,
        Int.MIN_VALUE))

    map.put("/politics/NewPoliticActivity", RouteMeta.build(RouteType.ACTIVITY,
        NewPoliticActivity::class.java, "/politics/newpoliticactivity", "politics", null, -1,
        Int.MIN_VALUE))

    // The table maps each parameter name to a numeric code: here "politicType" gets 3 and
    // "keyword" gets 8. Entries that pass null declare no parameters.
    map.put("/politics/NewPoliticListFragment", RouteMeta.build(RouteType.FRAGMENT,
        NewPoliticListFragment::class.java, "/politics/newpoliticlistfragment", "politics",
        mapOf("politicType" to 3, "keyword" to 8), -1, Int.MIN_VALUE))

    map.put("/politics/PoliticAddQaActivity", RouteMeta.build(RouteType.ACTIVITY,
        PoliticAddQaActivity::class.java, "/politics/politicaddqaactivity", "politics", null, -1,
        Int.MIN_VALUE))

    map.put("/politics/PoliticMoreActivity", RouteMeta.build(RouteType.ACTIVITY,
        PoliticMoreActivity::class.java, "/politics/politicmoreactivity", "politics", null, -1,
        Int.MIN_VALUE))

    map.put("/politics/PoliticMoreFragment", RouteMeta.build(RouteType.FRAGMENT,
        PoliticMoreFragment::class.java, "/politics/politicmorefragment", "politics", null, -1,
        Int.MIN_VALUE))

    // This activity and the next each declare one "type" parameter with code 3, so their tables
    // are identical.
    map.put("/politics/PoliticsCommonQuestionsActivity", RouteMeta.build(RouteType.ACTIVITY,
        PoliticsCommonQuestionsActivity::class.java,
        "/politics/politicscommonquestionsactivity", "politics", mapOf("type" to 3), -1, Int.MIN_VALUE))

    map.put("/politics/PoliticsQuestionSearchActivity", RouteMeta.build(RouteType.ACTIVITY,
        PoliticsQuestionSearchActivity::class.java,
        "/politics/politicsquestionsearchactivity", "politics", mapOf("type" to 3), -1, Int.MIN_VALUE))

    map.put("/politics/PoliticsRankListActivity", RouteMeta.build(RouteType.ACTIVITY,
        PoliticsRankListActivity::class.java, "/politics/politicsranklistactivity", "politics",
        null, -1, Int.MIN_VALUE))

    // A key that starts with a lowercase letter is stored as written, so
    // "/politics/NewPoliticFragment" would not find this entry.
    map.put("/politics/newPoliticFragment", RouteMeta.build(RouteType.FRAGMENT,
        NewPoliticFragment::class.java, "/politics/newpoliticfragment", "politics", null, -1,
        Int.MIN_VALUE))

    map.put("/politics/politicDetailActivity", RouteMeta.build(RouteType.ACTIVITY,
        PoliticDetailActivity::class.java, "/politics/politicdetailactivity", "politics",
        mapOf("contentId" to 8), -1, Int.MIN_VALUE))

    map.put("/politics/politicFragment", RouteMeta.build(RouteType.FRAGMENT,
        PoliticFragment::class.java, "/politics/politicfragment", "politics", mapOf("type" to 3),
        -1, Int.MIN_VALUE))

    // The last entry has two parameters, "searchKey" with code 8 and "type" with code 3. These
    // match the codes that earlier entries use for the same names.
    map.put("/politics/politicSearchFragment", RouteMeta.build(RouteType.FRAGMENT,
        PoliticSearchFragment::class.java, "/politics/politicsearchfragment", "politics",
        mapOf("searchKey" to 8, "type" to 3), -1, Int.MIN_VALUE))
  }
}
