/*
 * Plain holder for one listed app's name, link, icon, banner and package name; each setter stores
 * its value as given, and only name, link and icon can be read back.
 */
package unnamed;

public class AppInfo {
    private String name;
    private String packageName, link, icon, banner;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
