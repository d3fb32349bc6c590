package com.garnolio.fj.data.model.remote.system
