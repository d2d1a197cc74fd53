package com.torlavio.unfold.subscriptions.presentation
