package com.jallatec.cysatro.sipstreaming
