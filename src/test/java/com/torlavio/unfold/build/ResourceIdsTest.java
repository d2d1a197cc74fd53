package com.torlavio.unfold.build;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every field of the R classes in the build names, by its id, the resource of its own type and name: the given
 * R classes keep their values through res/values/public.xml, the written ones come from the compiled table.
 * A given field whose resource no part has added yet is passed over: its id may stand for a library's resource
 * until that resource is added and public.xml gives the id to it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceIdsTest {

  @Test
  public void everyRFieldNamesItsResource() throws Exception {
    Resources resources = RuntimeEnvironment.getApplication().getResources();
    List<String> wrong = new ArrayList<>();
    int checked = 0;
    for (Class<?> r : BuildClasses.named(n -> n.equals("R"))) {
      for (Class<?> typeClass : r.getDeclaredClasses()) {
        String type = typeClass.getSimpleName();
        for (Field field : typeClass.getDeclaredFields()) {
          if (!Modifier.isStatic(field.getModifiers())) continue;
          field.setAccessible(true);
          String where = r.getPackage().getName() + ".R." + type + "." + field.getName();
          if (field.getType() == int[].class) {
            for (int attr : (int[]) field.get(null)) {
              String attrType = typeName(resources, attr);
              if (attrType != null && !attrType.equals("attr")) wrong.add(where + " holds 0x" + Integer.toHexString(attr) + " of type " + attrType);
            }
            continue;
          }
          if (field.getType() != int.class || type.equals("styleable")) continue;
          int id = field.getInt(null);
          int named = resources.getIdentifier(field.getName(), type, "com.torlavio.unfold");
          if (named == 0) continue; // a given field whose resource no part has added yet
          String actualType = typeName(resources, id);
          String actual = actualType == null ? "nothing" : actualType + "/" + resources.getResourceEntryName(id).replace('.', '_');
          if (named != id && !actual.equals(type + "/" + field.getName())) {
            wrong.add(where + " = 0x" + Integer.toHexString(id) + " names " + actual + ", its resource is 0x" + Integer.toHexString(named));
          }
          checked++;
        }
      }
    }
    assertEquals(new ArrayList<String>(), wrong);
    assertTrue(checked > 0);
  }

  /** A given array id (type 0x03) names the array: aapt's own order puts other types there. */
  @Test
  public void givenArrayIdReadsTheArray() {
    Resources resources = RuntimeEnvironment.getApplication().getResources();
    assertEquals(3, resources.getStringArray(com.torlavio.unfold.R.array.privacy_options_titles).length);
    assertEquals(3, resources.getStringArray(com.torlavio.unfold.R.array.privacy_options_descriptions).length);
  }

  private static String typeName(Resources resources, int id) {
    try {
      return resources.getResourceTypeName(id);
    } catch (Resources.NotFoundException e) {
      return null;
    }
  }
}
