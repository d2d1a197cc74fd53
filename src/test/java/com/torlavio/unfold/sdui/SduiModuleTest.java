/*
 * Checks that the Gson returned by SduiModule's sduiNodeDeserializer reads a node as the subclass
 * named by its JSON "type" field and fills in the nested data object. The module is built directly
 * and handed a plain Gson, so no injection graph is involved.
 */
package com.torlavio.unfold.sdui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.torlavio.unfold.discovery.domain.common.Badge;
import com.torlavio.unfold.sdui.data.di.SduiModule;
import com.torlavio.unfold.sdui.domain.models.nodes.SduiNodeModel;
import com.torlavio.unfold.sdui.domain.models.nodes.SduiProductModel;
import java.util.Collections;
import org.junit.Test;

public class SduiModuleTest {

    @Test
    public void theModulesGsonReadsANodeByItsTypeWithSnakeCaseFields() {
        // sduiNodeDeserializer takes a Gson and returns a Gson, and only the returned one is used
        // for parsing.
        Gson gson = new SduiModule().sduiNodeDeserializer(new Gson());
        SduiNodeModel node = gson.fromJson(
            "{\"type\":\"product\",\"id\":\"n1\",\"data\":{\"id\":\"g1\",\"title\":\"Summer\","
                + "\"tags\":[\"NEW\"],\"keywords\":[\"sun\"]}}",
            SduiNodeModel.class);

        assertTrue(node instanceof SduiProductModel);
        SduiProductModel product = (SduiProductModel) node;
        assertEquals("g1", product.getData().getId());
        // The string "NEW" in tags is expected to become the single enum constant Badge.NEW.
        assertEquals(Collections.singletonList(Badge.NEW), product.getData().getTags());
    }
}
