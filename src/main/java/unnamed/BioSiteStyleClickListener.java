/*
 * Routes a view click to one of three BioSiteStyleFragment handlers, chosen by the kind code set
 * at construction, and passes the clicked view along unchanged.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.biosite.presentation.edit.style.BioSiteStyleFragment;

// Click listener forwarding to BioSiteStyleFragment, selected by kind.
public final class BioSiteStyleClickListener implements View.OnClickListener {
  public final int kind;
  public final BioSiteStyleFragment fragment;

  public BioSiteStyleClickListener(BioSiteStyleFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View p0) {
    // Kind 0 goes to onThemeClick, kind 1 to onTemplateClick, and every other value, for example 2
    // or -1, goes to onFontClick.
    switch (kind) {
      case 0:
        BioSiteStyleFragment.onThemeClick(fragment, p0);
        return;
      case 1:
        BioSiteStyleFragment.onTemplateClick(fragment, p0);
        return;
      default:
        BioSiteStyleFragment.onFontClick(fragment, p0);
    }
  }
}
