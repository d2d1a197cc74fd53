/*
 * A plain stand-in for the bio site renderer (an outside renderer, not rebuilt here): it draws the site's JSON, in
 * the form that the app publishes, as plain HTML: the profile (photo, name, bio), then each section (its title and
 * text, its links, its social handles). A tap on the profile or on a section calls back with the element's name and
 * the section's id, as the page's callback expects. update(json) draws the new JSON in place.
 */
var BioSitePreview = (function () {
    function text(value) {
        return value === undefined || value === null ? "" : String(value);
    }

    function element(tag, className, content) {
        var node = document.createElement(tag);
        if (className) node.className = className;
        if (content) node.textContent = content;
        return node;
    }

    function Renderer(json, root, callback, options) {
        this.root = root;
        this.callback = callback || function () {};
        this.options = options || {};
        this.update(json);
    }

    Renderer.prototype.tapped = function (node, name, id) {
        var callback = this.callback;
        node.addEventListener("click", function (event) {
            event.preventDefault();
            event.stopPropagation();
            var box = node.getBoundingClientRect();
            callback(name, id, {x: box.left, y: box.top, width: box.width, height: box.height});
        });
    };

    Renderer.prototype.update = function (json) {
        var site = typeof json === "string" ? JSON.parse(json) : json;
        var theme = site.theme || {};
        var page = element("div", "bio-site");
        page.style.fontFamily = "sans-serif";
        page.style.textAlign = "center";
        page.style.padding = "24px 16px";
        if (theme.background && theme.background.color) page.style.background = theme.background.color;
        if (theme.text && theme.text.color) page.style.color = theme.text.color;

        var header = site.header || {};
        var profile = element("header", "profile");
        if (header.profile_photo) {
            var photo = element("img", "profile-photo");
            photo.src = header.profile_photo;
            photo.style.width = photo.style.height = "96px";
            photo.style.borderRadius = "48px";
            profile.appendChild(photo);
        }
        profile.appendChild(element("h1", "name", text(header.name)));
        if (header.bio) profile.appendChild(element("p", "bio", text(header.bio)));
        this.tapped(profile, "header", "");
        page.appendChild(profile);

        var placeholders = this.options.show_placeholders;
        (site.body || []).forEach(function (entry) {
            var content = entry.section || {};
            var section = element("section", entry.type);
            section.setAttribute("data-id", entry.id);
            if (content.title) section.appendChild(element("h2", "title", text(content.title)));
            if (content.description) section.appendChild(element("p", "description", text(content.description)));
            (Array.isArray(content.links) ? content.links : []).forEach(function (link) {
                var anchor = element("a", "link", text(link.name) || text(link.title) || text(link.url));
                anchor.href = text(link.url);
                anchor.style.display = "block";
                anchor.style.margin = "8px 0";
                anchor.style.padding = "12px";
                if (theme.button_background) anchor.style.background = theme.button_background.color;
                if (theme.button_text) anchor.style.color = theme.button_text.color;
                section.appendChild(anchor);
            });
            (Array.isArray(content.handles) ? content.handles : []).forEach(function (handle) {
                var anchor = element("a", "social_link", text(handle.type) + " " + text(handle.value));
                anchor.href = text(handle.url);
                anchor.style.margin = "0 6px";
                section.appendChild(anchor);
            });
            if (!section.childNodes.length && placeholders) section.appendChild(element("p", "placeholder", entry.type));
            if (!section.childNodes.length) return;
            var name = {section_links: "link", section_social: "social_link"}[entry.type] || entry.type;
            this.tapped(section, name, entry.id);
            page.appendChild(section);
        }, this);

        if (this.page) this.root.replaceChild(page, this.page);
        else this.root.appendChild(page);
        this.page = page;
    };

    return {Renderer: Renderer};
})();
