-- The template catalogue (templatedatakit's templates_preview.sqlite3, schema 1): the server runs this into a
-- SQLite database when it starts, signs it and serves it in templates_preview.zip (README, "The stand-in server").
-- A group is a collection of the mobile assets host (collections/<id>); a template's id is "<collection>_<index>".
CREATE TABLE `group`(
    group_id TEXT NOT NULL PRIMARY KEY,
    title TEXT DEFAULT NULL,
    title_key TEXT DEFAULT NULL,
    type TEXT NOT NULL,
    min_version_android TEXT DEFAULT NULL,
    min_version_ios TEXT DEFAULT NULL
);
CREATE TABLE `keyword`(keyword TEXT NOT NULL PRIMARY KEY);
CREATE TABLE `template`(
    template_id TEXT NOT NULL PRIMARY KEY,
    aspect_ratio TEXT NOT NULL,
    preview_image TEXT NOT NULL,
    preview_video TEXT,
    thumbnail_image TEXT NOT NULL,
    thumbnail_video TEXT,
    product_type TEXT NOT NULL,
    project_type TEXT NOT NULL,
    created_at INTEGER NOT NULL,
    user_media_count INTEGER NOT NULL,
    title TEXT DEFAULT NULL,
    title_key TEXT DEFAULT NULL,
    has_sound INTEGER DEFAULT FALSE,
    min_version_android TEXT DEFAULT NULL,
    min_version_ios TEXT DEFAULT NULL,
    media_range_min INTEGER DEFAULT NULL,
    media_range_max INTEGER DEFAULT NULL,
    duration_seconds INTEGER DEFAULT NULL
);
CREATE TABLE `group_template`(
    group_id TEXT NOT NULL,
    template_id TEXT NOT NULL,
    position INTEGER NOT NULL,
    PRIMARY KEY(group_id, template_id)
);
CREATE TABLE `group_keyword`(group_id TEXT NOT NULL, keyword TEXT NOT NULL, PRIMARY KEY(group_id, keyword));
CREATE TABLE `seasonal_range`(group_id TEXT NOT NULL PRIMARY KEY, start INTEGER NOT NULL, end INTEGER NOT NULL);
CREATE TABLE `collection_family`(collection_family_id TEXT NOT NULL PRIMARY KEY, title TEXT NOT NULL);
CREATE TABLE `group_collection_family`(
    collection_family_id TEXT NOT NULL,
    group_id TEXT NOT NULL,
    PRIMARY KEY(collection_family_id, group_id)
);
PRAGMA user_version = 1;

INSERT INTO `group`(group_id, title, type) VALUES ('basics', 'Basics', 'collection');
INSERT INTO keyword(keyword) VALUES ('basics');
INSERT INTO group_keyword(group_id, keyword) VALUES ('basics', 'basics');

INSERT INTO template(template_id, aspect_ratio, preview_image, thumbnail_image, product_type, project_type, created_at, user_media_count, title)
VALUES ('basics_0', '4:5', '<asset>/template-preview/v1/previews/basics_0.png', '<asset>/template-preview/v1/previews/basics_0.png', 'free', 'classic', 1735689600, 0, 'Basics 1'),
       ('basics_1', '4:5', '<asset>/template-preview/v1/previews/basics_1.png', '<asset>/template-preview/v1/previews/basics_1.png', 'free', 'classic', 1735689600, 0, 'Basics 2'),
       ('basics_2', '4:5', '<asset>/template-preview/v1/previews/basics_0.png', '<asset>/template-preview/v1/previews/basics_0.png', 'plus', 'classic', 1735689600, 0, 'Basics 3');
INSERT INTO group_template(group_id, template_id, position) VALUES ('basics', 'basics_0', 0), ('basics', 'basics_1', 1), ('basics', 'basics_2', 2);

-- The story-sized collection shares the placeholder previews of basics.
INSERT INTO `group`(group_id, title, type) VALUES ('story_basics', 'Story basics', 'collection');
INSERT INTO keyword(keyword) VALUES ('story_basics');
INSERT INTO group_keyword(group_id, keyword) VALUES ('story_basics', 'story_basics');
INSERT INTO template(template_id, aspect_ratio, preview_image, thumbnail_image, product_type, project_type, created_at, user_media_count, title)
VALUES ('story_basics_0', '9:16', '<asset>/template-preview/v1/previews/basics_0.png', '<asset>/template-preview/v1/previews/basics_0.png', 'free', 'classic', 1735689600, 0, 'Story basics 1'),
       ('story_basics_1', '9:16', '<asset>/template-preview/v1/previews/basics_1.png', '<asset>/template-preview/v1/previews/basics_1.png', 'free', 'classic', 1735689600, 0, 'Story basics 2');
INSERT INTO group_template(group_id, template_id, position) VALUES ('story_basics', 'story_basics_0', 0), ('story_basics', 'story_basics_1', 1);

INSERT INTO `group`(group_id, title, type) VALUES ('video-template', 'Reels', 'collection');
INSERT INTO template(template_id, aspect_ratio, preview_image, thumbnail_image, product_type, project_type, created_at, user_media_count, title, media_range_min, media_range_max, duration_seconds)
VALUES ('reel-two-shots', '9:16', '<asset>/template-preview/v1/previews/basics_0.png', '<asset>/template-preview/v1/previews/basics_0.png', 'free', 'video', 1735689600, 2, 'Two shots', 2, 2, 4);
INSERT INTO group_template(group_id, template_id, position) VALUES ('video-template', 'reel-two-shots', 0);
