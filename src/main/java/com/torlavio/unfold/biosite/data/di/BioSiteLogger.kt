package com.torlavio.unfold.biosite.data.di

import javax.inject.Inject

/**
 * The bio site feature's logger binding; nothing in the program logs through it yet.
 */
class BioSiteLogger @Inject constructor()
