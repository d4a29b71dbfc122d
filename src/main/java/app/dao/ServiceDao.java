package app.dao;

import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.db.entities.ServiceData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The common-services table: the rows the service grid restores on later launches, kept in
 * insertion order by the app's local store.
 */
public class ServiceDao {
    private static final String TABLE = "service_data";

    private final AppDataBase db;

    public ServiceDao(AppDataBase db) {
        this.db = db;
    }

    /** Every stored row, oldest first; an empty list when none was stored. */
    public List<ServiceData> getAll() {
        return db.readList(TABLE, ServiceData.class);
    }

    /** Adds the rows; a row whose id is already stored replaces the old one in its place. */
    public void insertAll(List<ServiceData> rows) {
        List<ServiceData> all = getAll();
        for (ServiceData row : rows) {
            boolean replaced = false;
            for (int i = 0; i < all.size(); i++) {
                if (sameId(all.get(i).getId(), row.getId())) {
                    all.set(i, row);
                    replaced = true;
                    break;
                }
            }
            if (!replaced) {
                all.add(row);
            }
        }
        db.writeList(TABLE, all);
    }

    /** Removes the row whose id is the given service id. */
    public void deleteById(String id) {
        List<ServiceData> all = new ArrayList<>(getAll());
        Iterator<ServiceData> iterator = all.iterator();
        while (iterator.hasNext()) {
            if (sameId(iterator.next().getId(), id)) {
                iterator.remove();
            }
        }
        db.writeList(TABLE, all);
    }

    private static boolean sameId(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
