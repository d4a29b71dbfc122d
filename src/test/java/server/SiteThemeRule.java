package server;

import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.google.gson.Gson;

import org.junit.rules.ExternalResource;

import java.io.FileReader;
import java.io.Reader;

/**
 * Gives a test the site theme that the stand-in server hands out (stubs/server/data/theme.json), as
 * the running app holds it once the splash has loaded it, and puts the previous theme back after.
 */
public class SiteThemeRule extends ExternalResource {

    private AppTheme saved;

    @Override
    protected void before() throws Throwable {
        saved = AppThemeInstance.getInstance().getAppTheme();
        try (Reader json = new FileReader("stubs/server/data/theme.json")) {
            AppThemeInstance.getInstance().setAppTheme(new Gson().fromJson(json, AppTheme.class));
        }
    }

    @Override
    protected void after() {
        AppThemeInstance.getInstance().setAppTheme(saved);
    }
}
