/*
 * Loads every ARouter root named in the index, lets each root fill its groups and each group fill
 * its routes, and then asks the package manager to resolve each activity route.
 */
package com.alibaba.android.arouter.routes;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every screen that the route index registers is declared in the manifest, so that the system
 * starts it when its route is opened.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteIndexTest {

    @Test
    public void everyRoutedScreenIsDeclared() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // INDEX is private and static, so it is read by reflection with no instance.
        Field index = RouteIndex.class.getDeclaredField("INDEX");
        index.setAccessible(true);
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        for (String name : (String[]) index.get(null)) {
            // Only names that begin with "Root$$" are roots, and their class is the "ARouter$$"
            // prefix plus that name. A root fills the group map with group classes.
            if (name.startsWith("Root$$")) {
                ((IRouteRoot) Class.forName("com.alibaba.android.arouter.routes.ARouter$$" + name)
                        .getConstructor().newInstance()).loadInto(groups);
            }
        }
        Map<String, RouteMeta> routes = new HashMap<>();
        // Each group class is created with its no-argument constructor and adds its
        // path-to-RouteMeta entries to one shared map.
        for (Class<? extends IRouteGroup> group : groups.values()) {
            group.getConstructor().newInstance().loadInto(routes);
        }
        List<String> undeclared = new ArrayList<>();
        for (RouteMeta route : routes.values()) {
            // Only ACTIVITY routes are checked. resolveActivity returns null when no declared
            // component matches the explicit intent.
            if (route.getType() == RouteType.ACTIVITY
                    && app.getPackageManager().resolveActivity(new Intent(app, route.getDestination()), 0) == null) {
                undeclared.add(route.getDestination().getName());
            }
        }
        // Comparing with an empty list makes a failure print the names of the undeclared classes.
        assertEquals(new ArrayList<String>(), undeclared);
    }
}
