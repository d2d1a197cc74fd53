/*
 * Wraps a jsoup Evaluator and a fixed Element as a java.util.function Predicate, with $id choosing
 * between Evaluator.b and Evaluator.a for each test.
 */
package unnamed;

import java.util.function.Predicate;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.Evaluator;

public final class EvaluatorPredicate implements Predicate {
    public final int $id;
    public final Element $element;
    public final Evaluator $evaluator;

    public EvaluatorPredicate(Evaluator evaluator, Element element, int i) {
        this.$id = i;
        this.$evaluator = evaluator;
        this.$element = element;
    }

    @Override
    public final boolean test(Object obj) {
        int i = this.$id;
        Element element = this.$element;
        Evaluator evaluator = this.$evaluator;
        // Id 0 accepts any Node. Every other id casts the argument to Element, so a node that is
        // not an Element throws ClassCastException here.
        switch (i) {
            case 0:
                return Evaluator.b(evaluator, element, (Node) obj);
            default:
                return Evaluator.a(evaluator, element, (Element) obj);
        }
    }
}
